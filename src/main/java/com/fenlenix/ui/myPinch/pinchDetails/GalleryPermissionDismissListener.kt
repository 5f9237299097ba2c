/*
 * Closes the gallery-permission dialog when its button is pressed, with no further action.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.DialogInterface

internal object GalleryPermissionDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
