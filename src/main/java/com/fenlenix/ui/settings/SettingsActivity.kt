package com.fenlenix.ui.settings

import androidx.appcompat.app.AppCompatActivity

class SettingsActivity : AppCompatActivity()
