package com.fenlenix.ui.customer.myProperty

import androidx.appcompat.app.AppCompatActivity

class cusMyPropertyActivity : AppCompatActivity()
