/*
 * Dismisses the error dialog when its button is pressed, and does nothing else.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.DialogInterface

internal object ErrorDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
