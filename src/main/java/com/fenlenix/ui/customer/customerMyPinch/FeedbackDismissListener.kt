/*
 * Click handler that closes the AlertDialog it was given when the attached view is tapped.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.view.View
import androidx.appcompat.app.AlertDialog

class FeedbackDismissListener(private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialog.dismiss()
    }
}
