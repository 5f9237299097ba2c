/*
 * Runs when the user confirms cancelling. It sets the stored user ID as the supplier on the
 * activity's pinch model, passes the model to the presenter's cancel handler, and then closes the
 * dialog.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.DialogInterface
import com.fenlenix.utils.PinchPrefs

internal class CancelPinchYesListener(private val listener: CancelPinchClickListener) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        listener.activity.aPinchITModel.supplierId = PinchPrefs.userID
        // Throws if the activity's presenter is null.
        listener.activity.presenter!!.onCancelClicked(listener.activity.aPinchITModel)
        di.dismiss()
    }

}
