package com.fenlenix.ui.customer.customerMyPinch

import androidx.appcompat.app.AppCompatActivity

class MyPinchActivity : AppCompatActivity()
