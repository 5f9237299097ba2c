/*
 * Covers the three password screens against the local backend. A forgotten password is reset with
 * the code the server issued for the email. The same screens each alert when the server is
 * stopped. A signed-in user changes the password. Each success is proved by logging in with the
 * new password.
 */
package com.fenlenix.accounts

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.TestSupport.alertMessage
import com.fenlenix.TestSupport.waitFor
import backend.Backend
import com.fenlenix.ui.ChangePassword.ChangePasswordActivity
import com.fenlenix.ui.ForgotPassword.ForgotPasswordActivity
import com.fenlenix.ui.ForgotPassword.ResetPasswordActivity
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @Before
    fun start() = TestSupport.server()

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCode() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        login.tap(R.id.forgotPassword)
        val forgot = login.next()
        forgot.type(R.id.email, "customer@mail.example")
        forgot.tap(R.id.forgotButton)
        val reset = forgot.next() as ResetPasswordActivity
        val code = mailedCode("customer@mail.example")
        reset.type(R.id.pwd, "newpass1")
        reset.type(R.id.cnfrmpwd, "newpass2")
        reset.type(R.id.activationcode, code)
        reset.tap(R.id.resetBtn)
        // Differing passwords are flagged on the confirm field before the code matters.
        assertEquals("password and confirm password should be matched", reset.findViewById<EditText>(R.id.cnfrmpwd).error)

        reset.type(R.id.cnfrmpwd, "newpass1")
        // Any six digits other than the issued code, so the server must refuse it.
        reset.type(R.id.activationcode, if (code == "111111") "222222" else "111111")
        reset.tap(R.id.resetBtn)
        // The refusal comes from the server, so the test waits for the alert.
        waitFor { alertMessage() == "Invalid reset code" }

        reset.type(R.id.activationcode, code)
        reset.tap(R.id.resetBtn)
        waitFor { alertMessage()?.startsWith("Your Password has been reset") == true }
        // The positive button of the success alert opens login.
        tapAlert(DialogInterface.BUTTON_POSITIVE)
        assertTrue(reset.next() is LoginActivity)
        // Logging in with newpass1 proves the server stored the new password.
        assertTrue(TestSupport.logIn("customer@mail.example", "newpass1") is cusMyPropertyActivity)
    }

    @Test
    fun withNoConnectionEachPasswordScreenSaysSo() {
        // Stopped before any screen is built, so every call in this test fails to connect.
        Backend.stop(Backend.PORT)
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, Intent()).setup().get()
        forgot.type(R.id.email, "customer@mail.example")
        forgot.tap(R.id.forgotButton)
        saysNoConnection()
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, Intent().putExtra("email", "customer@mail.example")).setup().get()
        // Matching passwords and a six-digit code pass the form's checks, so the call is reached.
        reset.type(R.id.pwd, "newpass1"); reset.type(R.id.cnfrmpwd, "newpass1"); reset.type(R.id.activationcode, "123456")
        reset.tap(R.id.resetBtn)
        saysNoConnection()
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent()).setup().get()
        // Inputs that pass the form, so the call is made.
        change.type(R.id.cpwd, "secret1"); change.type(R.id.newpwd, "newpass1"); change.type(R.id.cnfrmpwd, "newpass1")
        change.tap(R.id.resetBtn)
        saysNoConnection()
    }

    @Test
    fun aLoggedInUserChangesThePasswordAfterTheChecks() {
        TestSupport.logIn("supplier@mail.example")
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent()).setup().get()
        change.type(R.id.cpwd, "wrong1")
        change.type(R.id.newpwd, "newpass1")
        change.type(R.id.cnfrmpwd, "newpass2")
        change.tap(R.id.resetBtn)
        // The mismatch is flagged before the wrong current password is sent.
        assertEquals("Password and Confirm Password is mismatched", change.findViewById<EditText>(R.id.cnfrmpwd).error)

        change.type(R.id.cnfrmpwd, "newpass1")
        change.tap(R.id.resetBtn)
        // With the confirm field fixed, the server refuses the wrong current password in an alert.
        waitFor { alertMessage() == "The current password does not match" }

        change.type(R.id.cpwd, "secret1")
        change.tap(R.id.resetBtn)
        // Success is reported by a toast, not an alert.
        waitFor { ShadowToast.getTextOfLatestToast() == "reset password successfully!!" }
        // The change took effect on the server, since the new password signs in.
        assertTrue(TestSupport.logIn("supplier@mail.example", "newpass1") is SupplierHomeActivity)
    }
}
