/*
 * The card number page: a numeric field whose text can be read back or preset.
 */
package com.fenlenix.ui.checkoutflow.CCFragment

import android.text.InputType

class CCNumberFragment : CCFieldFragment("Card number", InputType.TYPE_CLASS_NUMBER) {
    val cardNumber: String? get() = read()
    fun setCardNumber(number: String?) = write(number)
}
