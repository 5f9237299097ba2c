/*
 * The security code page: a numeric password field, so the typed digits are masked, with a getter
 * and a setter.
 */
package com.fenlenix.ui.checkoutflow.CCFragment

import android.text.InputType

class CCSecureCodeFragment : CCFieldFragment("CVV", InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
    val value: String? get() = read()
    fun setCvv(cvv: String?) = write(cvv)
}
