package com.fenlenix.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenlenix.R
import com.fenlenix.databinding.FragmentSettingsBinding
import com.fenlenix.ui.ChangePassword.ChangePasswordActivity
import com.fenlenix.ui.Profile.EditProfileActivity
import com.fenlenix.ui.Stripe.StripeActivity
import com.fenlenix.ui.checkoutflow.CheckOutActivity
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.logOut
import com.fenlenix.utils.setScreenHeader

/**
 * Settings tab (tab 4 of both bottom bars): profile, password, the customer's payment card or the
 * supplier's payouts, help and log out.
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_settings)

        // The user's role decides which bar shows and whether payment or payouts is offered.
        if (PinchPrefs.isSupplier) {
            binding.bottomBar.visibility = View.GONE
            binding.SupplierBottomBar.visibility = View.VISIBLE
            binding.settingPayment.visibility = View.GONE
        } else {
            binding.settingPayout.visibility = View.GONE
        }

        setScreenHeader("Settings")

        binding.settingProfile.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }
        binding.settingChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.settingPayment.setOnClickListener {
            val intent = Intent(this, CheckOutActivity::class.java)
            intent.putExtra("FROM_SETTINGS", true)
            startActivity(intent)
        }
        // "NULL" makes the Stripe screen fetch the account's URL itself.
        binding.settingPayout.setOnClickListener {
            val intent = Intent(this, StripeActivity::class.java)
            intent.putExtra("AUTH_URL", "NULL")
            startActivity(intent)
        }
        binding.settingHelp.setOnClickListener {
            startActivity(Intent(this, HelpMenuActivity::class.java))
        }

        binding.settingLogout.setOnClickListener { logOut() }
    }
}
