/*
 * Shows the end-of-registration screen and sends the user back to login. The step indicator and
 * message depend on the supplier flag in PinchPrefs, which setupEvent reads once after the binding
 * exists. The button then restarts the app's task at LoginActivity.
 */
package com.fenlenix.ui.Success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.ActivityRegistrationSuccessfullBinding
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.utils.PinchPrefs

class SuccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistrationSuccessfullBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_successfull)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_registration_successfull)
        setupEvent()
    }

    private fun setupEvent() {
        // Suppliers see step 5 of 6 and the extra Spanish message. Customers see step 4 of 4, the
        // last step, with the Spanish message removed from the layout.
        if (PinchPrefs.isSupplier) {
            binding.stepsLay.setStepCount(6)
            binding.stepsLay.setCurrentStep(5)
            binding.successMsg.text =
                getString(R.string.your_account_setup_is_completed_please_use_our_app)
            binding.successMsgSpanish.visibility = View.VISIBLE
        } else {
            binding.stepsLay.setStepCount(4)
            binding.stepsLay.setCurrentStep(4)
            binding.successMsg.text =
                getString(R.string.your_account_setup_is_completed_customer)
            binding.successMsgSpanish.visibility = View.GONE
        }

        binding.redirectBtn.setOnClickListener {
            val intent = Intent(this@SuccessActivity, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the back stack, so Back from login cannot return to
            // this screen or to earlier registration screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
