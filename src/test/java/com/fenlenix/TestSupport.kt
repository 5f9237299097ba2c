package com.fenlenix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.fenlenix.ui.Login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the screen tests share: the server stand-in and waiting for the app's background calls. */
object TestSupport {
    /** Starts the server stand-in on the port the app's settings name, back at its seed data. */
    fun server() {
        Backend.start(Backend.PORT)
        Backend.reset()
    }

    /** Runs the main looper until [done] holds; network calls answer on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /**
     * Signs in through LoginActivity as a user does (the server must be started) and returns the
     * home activity it opened, built from the started intent. PinchPrefs and "USER_INFO" are then
     * written as LoginActivity writes them.
     */
    fun logIn(email: String, password: String = "secret1"): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.signinbtn).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(login).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val home = Class.forName(next!!.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(home, next).setup().get()
    }

    /** The message of the alert (androidx AlertDialog) shown last, or null if none is showing. */
    fun alertMessage(): String? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
