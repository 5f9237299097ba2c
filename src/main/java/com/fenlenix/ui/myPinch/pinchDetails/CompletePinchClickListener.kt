/*
 * Asks the user to confirm that a pinch job is finished before completion is reported. Yes passes
 * this listener to CompletePinchConfirmListener, which reads the activity from it, and No only
 * closes the dialog.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenlenix.R

internal class CompletePinchClickListener(val activity: MyPinchDetailsActivity) :
    View.OnClickListener {
    /**
     * Unlike cancelling, no status check is made here, so the dialog opens for any pinch state.
     */
    override fun onClick(view: View) {
        val alert = AlertDialog.Builder(activity)
        alert.setTitle(activity.getString(R.string.label_alert))
        alert.setMessage("Please confirm that the job has been completed per the PINCH job requirements. Do not click yes until the job has been fully completed")
        alert.setPositiveButton("Yes",
            CompletePinchConfirmListener(this))
        alert.setNegativeButton("No", CompletePinchCancelListener)
        alert.show()
    }

}
