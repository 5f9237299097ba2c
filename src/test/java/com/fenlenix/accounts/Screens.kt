package com.fenlenix.accounts

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.fenlenix.TestSupport
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment

/** Typing, tapping and reading as a user does, for the accounts screens' tests. */
internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

internal fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

internal fun Activity.next(): Activity = TestSupport.next(this)

/** The code in the newest mail to [to]. */
internal fun mailedCode(to: String): String {
    TestSupport.waitFor { Backend.outbox().any { it.startsWith("To: $to |") } }
    return Regex("\\d{6}").findAll(Backend.outbox().last { it.startsWith("To: $to |") }).last().value
}

/** Waits for the alert a call without a connection shows, and dismisses it. */
internal fun saysNoConnection() {
    TestSupport.waitForNoConnectionAlert()
    TestSupport.alert().dismiss()
}

/** Taps a button of the androidx alert showing last. */
internal fun tapAlert(which: Int) = TestSupport.alert().getButton(which).performClick()

/** The user's details as LoginActivity stores them under "USER_INFO". */
internal fun userInfo(): ResponseUserDetailsModel = Gson().fromJson(RuntimeEnvironment.getApplication()
    .getSharedPreferences("PINCH", 0).getString("USER_INFO", ""), ResponseUserDetailsModel::class.java)

/** All texts shown under [view], one a line. */
internal fun texts(view: View): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
    else -> ""
}
