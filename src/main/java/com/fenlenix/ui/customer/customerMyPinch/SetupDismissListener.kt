/*
 * Shared, stateless dialog button handler that dismisses the dialog; a null one is ignored.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.content.DialogInterface

object SetupDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
