package com.fenlenix.ui.myPinch

import androidx.appcompat.app.AppCompatActivity

class SupplierMyPinchActivity : AppCompatActivity()
