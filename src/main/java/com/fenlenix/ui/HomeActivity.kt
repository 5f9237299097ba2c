/*
 * Inflates the home layout and links the bottom navigation view to the host fragment's
 * NavController. Selecting an item then navigates to the destination with the matching id.
 */
package com.fenlenix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.fenlenix.R
import com.fenlenix.databinding.ActivityHomeBinding

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)

        // The host fragment is found in the layout that setContentView has just inflated, so this
        // must come after it.
        val navController = Navigation.findNavController(this, R.id.navHostFragment)

        NavigationUI.setupWithNavController(binding.bottomNavigationView, navController)
    }
}
