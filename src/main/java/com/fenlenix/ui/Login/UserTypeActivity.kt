/*
 * Asks the user to choose a customer or supplier account and opens RegistrationActivity with that
 * choice in the "userType" extra. The screen then finishes itself, so pressing back from
 * registration skips it. The back image only closes the screen.
 */
package com.fenlenix.ui.Login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.fenlenix.R
import com.fenlenix.databinding.ActivityChooseUsertypeBinding
import com.fenlenix.ui.registration.RegistrationActivity

class UserTypeActivity : Activity() {

    private lateinit var binding : ActivityChooseUsertypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // The binding's customerBtn, providerBtn and backImageView come from the
        // activity_choose_usertype layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_usertype)

        binding.customerBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, RegistrationActivity::class.java)
                    intent.putExtra("userType", "customer")
                    startActivity(intent)
                    // Finishing right after starting the next screen removes this one from the
                    // back stack.
                    finish()
                }
            })

        binding.providerBtn.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(applicationContext, RegistrationActivity::class.java)
                    // The same "userType" key as the customer button, with "supplier" as the
                    // value.
                    intent.putExtra("userType", "supplier")
                    startActivity(intent)
                    finish()
                }
            })
        binding.backImageView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Closes without starting anything, which returns to whatever opened this
                    // screen.
                    finish()
                }
            })
    }
}
