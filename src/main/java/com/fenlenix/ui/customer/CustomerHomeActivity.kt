/*
 * Hosts the customer home screen. It inflates the layout through data binding and then links the
 * bottom navigation bar to the navigation controller of navHostFragment. Looking up the controller
 * works only after setContentView, because the host must already be in the layout.
 */
package com.fenlenix.ui.customer

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI

import com.fenlenix.R
import com.fenlenix.databinding.ActivityHomeCustomerBinding

class CustomerHomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeCustomerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_customer)

        val navController = Navigation.findNavController(this, R.id.navHostFragment)
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
    }
}
