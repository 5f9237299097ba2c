/*
 * On confirmation, closes the dialog first. It then sets the supplier ID on the activity's pinch
 * model from the stored user ID and hands the model to the presenter's completion handler.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.DialogInterface
import com.fenlenix.utils.PinchPrefs

internal class CompletePinchConfirmListener(private val listener: CompletePinchClickListener) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        listener.activity.aPinchITModel.supplierId = PinchPrefs.userID;
        // Throws if the presenter is null, and by then the dialog has already been dismissed.
        listener.activity.presenter!!.onCompletePinchClicked(listener.activity.aPinchITModel);
    }

}
