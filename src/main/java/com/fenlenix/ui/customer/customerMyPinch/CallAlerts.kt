package com.fenlenix.ui.customer.customerMyPinch

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.utils.PinchPrefs

/**
 * The alert for a failed call of the my-pinch screens. Status 408 is an expired session: OK clears
 * the prefs, signs out of Firebase and opens login on a new task, so Back cannot return. Any other
 * status shows the server's message.
 */
internal fun Activity.showCallError(localizedMessage: String, status: Int) {
    val alertDialog = AlertDialog.Builder(this)
    alertDialog.setTitle(getString(R.string.label_alert))
    if (status == 408) {
        alertDialog.setMessage(getString(R.string.session_expired))
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(getString(R.string.label_okay)) { dialog, _ ->
            dialog.dismiss()
            PinchPrefs.initialize()
            FirebaseAuth.getInstance().signOut()
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    } else {
        alertDialog.setMessage(localizedMessage)
        alertDialog.setPositiveButton(getString(R.string.label_okay), ErrorDismissListener)
    }
    alertDialog.show()
}

/** Shows the progress HUD while a call runs; the caller dismisses it. */
internal fun Activity.showProgressHud(): KProgressHUD = KProgressHUD.create(this)
    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
    .setLabel(getString(R.string.please_wait))
    .setMaxProgress(100)
    .setAutoDismiss(true)
    .setCancellable(true)
    .show()
