package com.fenlenix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.utils.PinchPrefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the screen tests share: the server stand-in and waiting for the app's background calls. */
object TestSupport {
    /**
     * Starts the server stand-in on the port the app's settings name, back at its seed data, and
     * clears the app's stored session: PinchPrefs keeps the preferences of the first test's
     * application for the whole JVM, so a login would otherwise carry into the next test.
     */
    fun server() {
        Backend.start(Backend.PORT)
        Backend.reset()
        PinchPrefs.clear()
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
        return next(login)
    }

    /** Waits for the next activity [from] starts and builds it from the started intent. */
    fun next(from: Activity): Activity {
        var next: Intent? = null
        waitFor { next = shadowOf(from).nextStartedActivity; next != null }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** The message of the alert dialog (either AlertDialog) shown last, or null if none is showing. */
    fun alertMessage(): String? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
