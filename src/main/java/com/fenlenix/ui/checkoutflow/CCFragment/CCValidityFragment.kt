/*
 * The card expiry page, which keeps and returns the text as typed.
 */
package com.fenlenix.ui.checkoutflow.CCFragment

import android.text.InputType

/** The expiry date as MM/YY. */
class CCValidityFragment : CCFieldFragment("Valid thru (MM/YY)", InputType.TYPE_CLASS_DATETIME) {
    val validity: String? get() = read()
    /**
     * Stored as given: nothing here parses or checks the MM/YY form.
     */
    fun setValidity(mmYY: String) = write(mmYY)
}
