/*
 * Signs in against the local backend, which @Before starts fresh. Each role lands on its own home
 * screen with PinchPrefs filled. An empty password is refused on the form, a wrong password shows
 * the server's message, and a stopped server shows the connection failure.
 */
package com.fenlenix.accounts

import android.content.Intent
import android.widget.EditText
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import backend.Backend
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun start() = TestSupport.server()

    @Test
    fun eachRoleSignsInToItsHomeWithTheSessionStored() {
        assertTrue(TestSupport.logIn("customer@mail.example") is cusMyPropertyActivity)
        assertFalse(PinchPrefs.isSupplier)
        assertEquals("customer@mail.example", PinchPrefs.USEREMAIL)
        assertTrue(PinchPrefs.token.isNotEmpty())
        val user = userInfo()
        assertEquals(PinchPrefs.userID, user.id)
        // userName is the first and last name of the stored user joined by one space.
        assertEquals(user.firstName + " " + user.lastName, PinchPrefs.userName)

        // A second login in the same test overwrites the stored session with the supplier's.
        assertTrue(TestSupport.logIn("supplier@mail.example") is SupplierHomeActivity)
        assertTrue(PinchPrefs.isSupplier)
    }

    @Test
    fun anEmptyFieldIsRefusedAndAWrongPasswordShowsTheServersMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        val email = login.findViewById<EditText>(R.id.email)
        val password = login.findViewById<EditText>(R.id.password)
        email.setText("customer@mail.example")
        login.findViewById<android.view.View>(R.id.signinbtn).performClick()
        assertNotNull(password.error)
        // No dialog is owned by the login screen, so the empty field stopped sign-in on the form.
        assertTrue(ShadowDialog.getShownDialogs().none { it.ownerActivity === login })

        password.setText("wrong1")
        login.findViewById<android.view.View>(R.id.signinbtn).performClick()
        // The answer comes on another thread, so the main looper is run until the alert shows.
        TestSupport.waitFor { TestSupport.alertMessage() != null }
        assertEquals("Invalid email or password", TestSupport.alertMessage())
        assertNull(shadowOf(login).nextStartedActivity)

        // Dismissed so that alertMessage, which reads the last showing dialog, sees only the next
        // alert.
        TestSupport.alert().dismiss()
        Backend.stop(Backend.PORT)
        login.findViewById<android.view.View>(R.id.signinbtn).performClick()
        TestSupport.waitFor { TestSupport.alertMessage() != null }
        // With no server, the alert carries the connection failure's own message.
        assertTrue(TestSupport.alertMessage()!!.startsWith("Failed to connect"))
    }
}
