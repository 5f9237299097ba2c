/*
 * Click handler for cancelling an order from the details screen. It acts only when the activity's
 * aPinchITModel status is exactly "OPEN" or "IN PROGRESS"; any other status makes the tap do
 * nothing. It then asks for confirmation in a Yes/No dialog. On Yes, it stamps the model with the
 * stored user id and passes it to the activity's presenter.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenlenix.utils.PinchPrefs

class CancelPinchClickListener(private val activity: CusMyPinchDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (activity.aPinchITModel.getOrderStatus().equals("OPEN") || activity.aPinchITModel.getOrderStatus().equals("IN PROGRESS")) {
            val builder = AlertDialog.Builder(
                activity
            )

            //set title for alert dialog
            builder.setTitle("Alert")

            //set message for alert dialog
            builder.setMessage("Are you sure you want to cancel this PINCH?")

            //performing positive action
            builder.setPositiveButton("Yes") { dialogInterface, which ->
                activity.aPinchITModel.setUserId(PinchPrefs.userID)
                // The presenter must be non-null by the time Yes is pressed; it receives the model
                // already carrying the current user id.
                activity.presenter!!.onCancelClicked(activity.aPinchITModel)
                dialogInterface.dismiss()
            }

            //performing cancel action
            builder.setNegativeButton("No") { dialogInterface, which ->
                dialogInterface.dismiss()
            }
            // Create the alert dialog
            val alertDialog: AlertDialog = builder.create()

            // Show the alert dialog
            alertDialog.show()

        }
    }
}
