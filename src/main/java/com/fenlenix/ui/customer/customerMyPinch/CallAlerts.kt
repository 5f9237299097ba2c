package com.fenlenix.ui.customer.customerMyPinch

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.fenlenix.R
import com.fenlenix.utils.logOut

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
            logOut()
        }
    } else {
        alertDialog.setMessage(localizedMessage)
        alertDialog.setPositiveButton(getString(R.string.label_okay), ErrorDismissListener)
    }
    alertDialog.show()
}
