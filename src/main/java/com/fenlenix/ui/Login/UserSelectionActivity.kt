/*
 * Entry screen with three buttons. Sign-up and provider open RegistrationActivity with a
 * "userType" extra of "customer" or "supplier". Login opens LoginActivity with no extra. The
 * screen is never finished, so pressing back from either target returns here.
 */
package com.fenlenix.ui.Login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.fenlenix.R
import com.fenlenix.databinding.ActivityLoginSignupBinding
import com.fenlenix.ui.registration.RegistrationActivity

class UserSelectionActivity : Activity() {

    private lateinit var binding : ActivityLoginSignupBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The binding's signupBtn, providerBtn and loginBtn come from the activity_login_signup
        // layout inflated here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_signup)
        binding.signupBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, RegistrationActivity::class.java)
                    // The sign-up button sends the "customer" type.
                    intent.putExtra("userType", "customer")
                    startActivity(intent)
                }
            })
        binding.providerBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, RegistrationActivity::class.java)
                    // The provider button sends the "supplier" type. The value must match what
                    // "customer" is contrasted with in RegistrationActivity's extra.
                    intent.putExtra("userType", "supplier")
                    startActivity(intent)
                }
            })
        binding.loginBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, LoginActivity::class.java)
                    // No extra is passed, and this screen stays on the back stack.
                    startActivity(intent)
                }
            })
    }
}
