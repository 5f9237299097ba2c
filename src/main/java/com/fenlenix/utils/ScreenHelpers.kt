package com.fenlenix.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenlenix.R
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * The screen's header (layout_header): its title; back closes the screen, help opens the help menu.
 */
fun Activity.setScreenHeader(title: String?) {
    findViewById<TextView>(R.id.titleTextView).text = title
    findViewById<View>(R.id.back_ImageView).setOnClickListener { finish() }
    findViewById<View>(R.id.help_ImageView).setOnClickListener {
        startActivity(Intent(this, HelpMenuActivity::class.java))
    }
}

/** An alert with the message and an OK button that closes it. */
fun Activity.showAlert(localizedMessage: String?) {
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setTitle(getString(R.string.label_alert))
    alertDialog.setMessage(localizedMessage)
    alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
        dialog.dismiss()
    }
    alertDialog.show()
}

/** Shows the progress HUD while a call runs; the caller dismisses it. */
fun Activity.showProgressHud(): KProgressHUD = KProgressHUD.create(this)
    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
    .setLabel(getString(R.string.please_wait))
    .setMaxProgress(100)
    .setAutoDismiss(true)
    .setCancellable(true)
    .show()

/**
 * Ends the session: clears the prefs, signs out of Firebase and opens login on a new task, so Back
 * cannot return to a signed-in screen.
 */
fun Activity.logOut() {
    PinchPrefs.initialize()
    FirebaseAuth.getInstance().signOut()
    val intent = Intent(this, LoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** "A, B, C - Z", leaving out the empty parts. */
fun addressText(addressLine1: String?, city: String?, state: String?, zip: String?): String {
    var address = ""
    if (!addressLine1.isNullOrEmpty()) address = "$addressLine1, "
    if (!city.isNullOrEmpty()) address += "$city, "
    if (!state.isNullOrEmpty()) address += state
    if (!zip.isNullOrEmpty()) address += " - $zip"
    return address
}
