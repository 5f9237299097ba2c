package com.fenlenix.ui.chat

import androidx.appcompat.app.AppCompatActivity

class ChatMainActivity : AppCompatActivity()
