/*
 * Handles a tap on the cancel control of the pinch details screen by opening a confirmation
 * dialog. The dialog's Yes button hands this listener to CancelPinchYesListener, and its No button
 * only closes the dialog.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class CancelPinchClickListener(val activity: MyPinchDetailsActivity) :
    View.OnClickListener {
    /**
     * Any other status makes the tap do nothing, and the match is exact, so a status with
     * different case or spacing also skips the dialog.
     */
    override fun onClick(v: View) {
        // Only open or in-progress pinches can be cancelled
        if (activity.aPinchITModel.orderStatus.equals("OPEN") ||
            activity.aPinchITModel.orderStatus.equals("IN PROGRESS")) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Alert")
            builder.setMessage("Are you sure you want to cancel this PINCH?")
            // The Yes listener reaches the activity through this listener's public activity
            // property.
            builder.setPositiveButton("Yes", CancelPinchYesListener(this))
            builder.setNegativeButton("No", CancelPinchNoListener)
            builder.show()
        }
    }

}
