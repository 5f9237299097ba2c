/*
 * Runs sign-up end to end against the local backend. A customer and a supplier each register,
 * activate with the issued code, pass the success screen and log in, and the stored user is then
 * checked field by field. Other tests cover refused input, an email already in use, a stopped
 * server, a device location with no address, an offline geocoder, and the code screen's wrong
 * code, resend and email change. fill and activate are the steps shared for the form and the code
 * screen.
 */
package com.fenlenix.accounts

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import backend.Backend
import com.fenlenix.TestSupport
import com.fenlenix.TestSupport.alertMessage
import com.fenlenix.TestSupport.waitFor
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.Login.UserSelectionActivity
import com.fenlenix.ui.Success.SuccessActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.ui.registration.OTP.OTPScreenActivity
import com.fenlenix.ui.registration.RegistrationActivity
import com.fenlenix.ui.registration.SearchPlacesActivity
import com.fenlenix.ui.registration.TaxActivity
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun start() = TestSupport.server()

    /**
     * The entry screen, built with an empty intent, where the signup and provider buttons start.
     */
    private fun entry() = Robolectric.buildActivity(UserSelectionActivity::class.java, Intent()).setup().get()

    /**
     * Fills the whole registration form; confirm defaults to the password, so only a mismatch test
     * passes it.
     */
    private fun Activity.fill(email: String, password: String = "secret1", confirm: String = password) {
        type(R.id.firstName, "Ann"); type(R.id.lastName, "Lee"); type(R.id.email, email)
        type(R.id.phone, "5125550111"); type(R.id.password, password); type(R.id.confirmpassword, confirm)
    }

    /** The OTP screen's step: the mailed code, then the success screen's button back to login. */
    private fun Activity.activate(email: String) {
        // Enters the code issued for the email, which must be the address the account was
        // registered with or changed to.
        type(R.id.otp_EDT, mailedCode(email))
        tap(R.id.proceed_btn)
        val success = next()
        assertTrue(success is SuccessActivity)
        success.tap(R.id.redirect_btn)
        assertTrue(success.next() is LoginActivity)
    }

    @Test
    fun aCustomerSignsUpActivatesAndLogsIn() {
        val entry = entry()
        entry.tap(R.id.signupBtn)
        val reg = entry.next()
        reg.fill("ann@mail.example")
        reg.tap(R.id.create_account)
        reg.next().activate("ann@mail.example")

        assertTrue(TestSupport.logIn("ann@mail.example") is cusMyPropertyActivity)
        // A customer sign-up gives only the customer role.
        assertEquals(listOf("ROLE_CUSTOMER"), userInfo().authorities)
        // The Firebase account registration created is the one chat signs in with.
        val signIn = FirebaseAuth.getInstance().signInWithEmailAndPassword(FirebaseAccount.email(PinchPrefs.userID), FirebaseAccount.PASSWORD)
        waitFor { signIn.isComplete }
        assertTrue(signIn.isSuccessful)
    }

    @Test
    fun aSupplierGivesOfficeAreasProfileAndPhotoThenLogsIn() {
        val entry = entry()
        entry.tap(R.id.providerBtn)
        val reg = entry.next()
        reg.fill("sam@mail.example")
        // Choosing EIN makes the stored business type Company, as checked at the end.
        reg.tap(R.id.ein_RB)
        reg.tap(R.id.create_account)
        // The confirm alert quotes the EIN format, and the next screen waits on the answer.
        waitFor { alertMessage()?.contains("(XX-XXXXXXX)") == true }
        tapAlert(DialogInterface.BUTTON_NEGATIVE)  // "Yes"

        val places = reg.next() as SearchPlacesActivity
        places.findViewById<AutoCompleteTextView>(R.id.enter_place).setText("Congress")
        // Typing Congress must yield exactly one prediction before it is picked.
        waitFor { places.findViewById<AutoCompleteTextView>(R.id.enter_place).adapter?.count == 1 }
        // Picks row 0 through the listener directly, as a tap on the dropdown would.
        places.findViewById<AutoCompleteTextView>(R.id.enter_place).onItemClickListener.onItemClick(null, null, 0, 0)
        // proceed is tapped once the picked place's details have set myLocation.
        waitFor { places.myLocation != null }
        places.tap(R.id.proceed_btn)

        val areas = places.next()
        val cities = areas.findViewById<RecyclerView>(R.id.citiesRCV)
        waitFor { cities.childCount == 2 }  // the TX groups
        (0 until 2).map { cities.getChildAt(it) }.first { texts(it).startsWith("Austin") }
            .findViewById<CheckBox>(R.id.state_checkbox).performClick()
        // a search binds the rows again, and each row keeps the tick of its own city
        areas.findViewById<EditText>(R.id.citySearchTXT).setText("Dal")
        // Dal leaves one row, which must be unchecked: the tick on Austin does not follow a
        // recycled row.
        waitFor { cities.childCount == 1 }
        assertFalse(cities.getChildAt(0).findViewById<CheckBox>(R.id.state_checkbox).isChecked)
        areas.findViewById<EditText>(R.id.citySearchTXT).setText("")
        waitFor { cities.childCount == 2 }
        // Sorted by text, Austin comes first, so only the first of the two is ticked.
        assertEquals(listOf(true, false), (0 until 2).map { cities.getChildAt(it) }.sortedBy { texts(it) }
            .map { it.findViewById<CheckBox>(R.id.state_checkbox).isChecked })
        areas.tap(R.id.applyBtn)

        val profile = areas.next()
        val services = profile.findViewById<RecyclerView>(R.id.servicesList)
        // Services arrive from the server, so the list is awaited before the first one is ticked.
        waitFor { services.childCount > 0 }
        services.getChildAt(0).findViewById<CheckBox>(R.id.serviceCB).performClick()
        profile.type(R.id.bname, "Sam's Shop")
        profile.tap(R.id.addlicense_btn)
        // The latest dialog is the licence form the button opened.
        val licence = ShadowDialog.getLatestDialog()
        licence.findViewById<EditText>(R.id.lname).setText("Plumbing")
        licence.findViewById<EditText>(R.id.lno).setText("PL-1")
        licence.findViewById<android.view.View>(R.id.addBtn).performClick()
        profile.tap(R.id.edit_btn)
        // The shadow resolver serves 64 bytes for this content URI, so reading the picked photo
        // returns data.
        val photo = Uri.parse("content://media/photo/1")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        // The result is delivered to the picker intent that edit_btn started, with the photo URI
        // as its data.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivity, Activity.RESULT_OK, Intent().setData(photo))
        profile.tap(R.id.proceed_btn)
        profile.next().activate("sam@mail.example")

        assertTrue(TestSupport.logIn("sam@mail.example") is SupplierHomeActivity)
        val user = userInfo()
        // These fields show that each supplier step reached the server: EIN, business name, area
        // state and city group, one service, the licence number and one photo.
        assertEquals("Company", user.businessType)
        assertEquals("Sam's Shop", user.businessName)
        assertEquals("TX", user.locations[0].state)
        assertEquals(listOf("Austin"), user.cityGroups.map { it.name })
        assertEquals(1, user.supplierServices.size)
        assertEquals("PL-1", user.documents[0].documentNumber)
        assertEquals(1, user.medias.size)
    }

    @Test
    fun badDetailsAndAnEmailInUseAreRefused() {
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        // An invalid email and differing passwords are both flagged on one tap.
        reg.fill("not-an-email", "secret1", "secret2")
        reg.tap(R.id.create_account)
        assertEquals("enter a valid email address", reg.findViewById<EditText>(R.id.email).error)
        assertEquals("Password and Confirm Password is mismatched", reg.findViewById<EditText>(R.id.confirmpassword).error)
        // No dialog is owned by the form, not even a progress HUD, so the checks stopped sign-up
        // before a call.
        assertTrue(ShadowDialog.getShownDialogs().none { it.ownerActivity === reg })

        reg.fill("customer@mail.example")
        reg.tap(R.id.create_account)
        waitFor { alertMessage() != null }
        assertEquals("Email id already in use. Please try another", alertMessage())
        // A refused sign-up opens nothing.
        assertNull(shadowOf(reg).nextStartedActivity)
    }

    @Test
    fun withNoConnectionSignUpAndTheCodeScreenSaySo() {
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        reg.fill("ann@mail.example")
        reg.tap(R.id.create_account)
        var code: Intent? = null
        // The first sign-up succeeds only to capture the OTP intent with its extras.
        waitFor { code = shadowOf(reg).nextStartedActivity; code != null }
        Backend.stop(Backend.PORT)
        // The second tap, made after the stop, must fail to connect.
        reg.tap(R.id.create_account)
        saysNoConnection()
        // Built from the captured intent, so it carries the same registration details.
        val otp = Robolectric.buildActivity(OTPScreenActivity::class.java, code).setup().get()
        saysNoConnection()  // registering
        otp.type(R.id.otp_EDT, "123456")
        otp.tap(R.id.proceed_btn)
        saysNoConnection()  // activating
    }

    /** A device offline: its geocoder has no service to ask. */
    @Implements(Geocoder::class)
    class OfflineGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = throw IOException("Service not Available")
    }

    /**
     * Gives the app a GPS fix: permission granted, provider on, and a last known location stamped
     * with the current time.
     */
    private fun located() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2659; longitude = -97.7436; time = System.currentTimeMillis()
        })
    }

    @Test
    fun aLocationWithNoAddressLeavesTheDeviceLocationEmpty() {
        located()
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        // With the fix in place but no address found for it, deviceLocation is the empty string
        // rather than null.
        assertEquals("", reg.myRegister.deviceLocation)
    }

    @Test
    @Config(shadows = [OfflineGeocoder::class])
    fun offlineTheLocationIsLeftOutOfRegistration() {
        located()
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        assertEquals("", reg.myRegister.deviceLocation)
        // TaxActivity reads its model from VENDOR_MODEL; the email and the supplier role are the
        // only fields set.
        val model = RegistrationModel().apply { email = "sam@mail.example"; authorities.add("ROLE_SUPPLIER") }
        val tax = Robolectric.buildActivity(TaxActivity::class.java, Intent().putExtra("VENDOR_MODEL", model)).setup().get()
        // The tax screen, too, leaves the location empty when the geocoder throws.
        assertEquals("", tax.aRegister.deviceLocation)
    }

    @Test
    fun theCodeScreenRefusesAWrongCodeResendsAndFollowsAChangedEmail() {
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        reg.fill("old@mail.example")
        reg.tap(R.id.create_account)
        val otp = reg.next()
        val code = mailedCode("old@mail.example")
        // Any code other than the issued one.
        otp.type(R.id.otp_EDT, if (code == "111111") "222222" else "111111")
        otp.tap(R.id.proceed_btn)
        waitFor { alertMessage() == "Invalid activation code" }

        otp.tap(R.id.resend_code_TXT)
        // Resending is confirmed by an alert.
        waitFor { alertMessage()?.startsWith("Activation code has been sent") == true }

        otp.tap(R.id.changeEmailPhoneLLY)
        val change = ShadowDialog.getLatestDialog()
        change.findViewById<EditText>(R.id.new_email).setText("new@mail.example")
        // updateBTN sends the new email for the pending account.
        change.findViewById<android.view.View>(R.id.updateBTN).performClick()
        waitFor { alertMessage() == "Your Email/Phone has been updated successfully!" }
        // Activation now needs the code issued for the new address, and login works with that
        // address.
        otp.activate("new@mail.example")
        assertTrue(TestSupport.logIn("new@mail.example") is cusMyPropertyActivity)
    }
}
