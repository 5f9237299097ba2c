package com.fenlenix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import backend.Backend
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.utils.PinchPrefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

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
        // FileProvider keeps the app folders of the first test that used it; each test has new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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

    /** The androidx alert showing last (progress HUDs left out). */
    fun alert(): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    /**
     * Takes a photo as a camera app would: [button] opens the photo choice, its first item the
     * capture, and a picture is written where the capture intent says. Returns the intent and the file.
     */
    fun takePhoto(activity: Activity, button: Int): Pair<Intent, File> {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        activity.findViewById<View>(button).performClick()
        alert().listView.performItemClick(null, 0, 0)
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        val photo = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxBy { it.lastModified() }
        FileOutputStream(photo).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null)
        return capture to photo
    }

    /** Waits until the alert that a call made without a connection shows is up. */
    fun waitForNoConnectionAlert() = waitFor { alertMessage()?.startsWith("Failed to connect") == true }

    /** The message of the alert dialog (either AlertDialog) shown last, or null if none is showing. */
    fun alertMessage(): String? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message) != null }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
