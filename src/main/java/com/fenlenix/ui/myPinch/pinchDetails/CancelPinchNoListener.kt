/*
 * Closes the cancel-confirmation dialog and leaves the pinch unchanged.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.DialogInterface

internal object CancelPinchNoListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
