/*
 * Checks the settings screen for each role: which entries show, which screen each entry starts,
 * and what logging out does to the stored prefs. Every test starts the server, signs in through
 * openSettings, and then uses open to tap an entry and take the intent it started. Taps and reads
 * must therefore alternate one for one.
 */
package com.fenlenix.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.TestSupport.waitFor
import com.fenlenix.ui.ChangePassword.ChangePasswordActivity
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.Profile.EditProfileActivity
import com.fenlenix.ui.Stripe.StripeActivity
import com.fenlenix.ui.checkoutflow.CheckOutActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.ui.settings.SettingsActivity
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = TestSupport.server()

    /** Settings as the bottom bars open it, for a signed-in user. */
    private fun openSettings(email: String): Activity {
        TestSupport.logIn(email)
        return Robolectric.buildActivity(SettingsActivity::class.java, Intent()).setup().get()
    }

    /**
     * Returns the oldest started intent. If the tap started nothing, this fails at once, because
     * the platform value is returned as a non-null Intent.
     */
    private fun open(settings: Activity, entry: Int): Intent {
        settings.findViewById<View>(entry).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun entriesOpenTheScreensOfTheUsersRole() {
        val customer = openSettings("customer@mail.example")
        // Customers get no payout entry; suppliers, checked below, get no payment entry but do see
        // the supplier bar.
        assertEquals(View.GONE, customer.findViewById<View>(R.id.setting_payout).visibility)
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java, open(customer, R.id.setting_profile)).setup().get()
        // Waiting for "Casey" proves the profile loaded the signed-in customer's own details.
        waitFor { profile.findViewById<TextView>(R.id.supp_fname).text.toString() == "Casey" }
        assertEquals(ChangePasswordActivity::class.java.name, open(customer, R.id.setting_change_password).component!!.className)
        val payment = open(customer, R.id.setting_payment)
        // The default of false in getBooleanExtra means a missing FROM_SETTINGS extra fails this
        // check.
        assertEquals(CheckOutActivity::class.java.name to true, payment.component!!.className to payment.getBooleanExtra("FROM_SETTINGS", false))
        assertEquals(HelpMenuActivity::class.java.name, open(customer, R.id.setting_help).component!!.className)

        val supplier = openSettings("supplier@mail.example")
        assertEquals(View.GONE to View.VISIBLE, supplier.findViewById<View>(R.id.setting_payment).visibility to
            supplier.findViewById<View>(R.id.SupplierBottomBar).visibility)
        val payouts = open(supplier, R.id.setting_payout)
        // The extra must be the literal string NULL, not a missing value.
        assertEquals(StripeActivity::class.java.name to "NULL", payouts.component!!.className to payouts.getStringExtra("AUTH_URL"))
    }

    /** Log out resets what PinchPrefs.initialize lists and keeps the device's own values. */
    @Test
    fun logOutClearsTheSessionOnly() {
        val settings = openSettings("supplier@mail.example")
        val userId = PinchPrefs.userID
        // These values are set after sign-in so logout can be seen to clear or keep each one.
        PinchPrefs.userUID = "uid-2"
        PinchPrefs.pushNotificationToken = "push-2"
        PinchPrefs.showSupSettingHelp = true
        PinchPrefs.cardAdded = true
        PinchPrefs.perfSupplierUnReadCount = 4

        val login = open(settings, R.id.setting_logout)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Masking with both flags checks that they are set whatever other flags the intent
        // carries: flags and task must equal task.
        val task = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        assertEquals(task, login.flags and task)
        with(PinchPrefs) {
            // The token, role, name, image, card flag and unread count return to empty, false or
            // 0. The id, email, uid, push token and help-seen flag keep their values.
            assertEquals(listOf("", false, "", "", false, 0), listOf(token, isSupplier, userName, userImage, cardAdded, perfSupplierUnReadCount))
            assertEquals(listOf(userId, "supplier@mail.example", "uid-2", "push-2", true),
                listOf(userID, USEREMAIL, userUID, pushNotificationToken, showSupSettingHelp))
        }
    }
}
