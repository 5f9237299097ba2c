package com.fenlenix.ui.home

import androidx.appcompat.app.AppCompatActivity

class SupplierHomeActivity : AppCompatActivity()
