package com.fenlenix.ui.checkoutflow.CCFragment

import android.text.InputType

/** The name on the card. */
class CCNameFragment : CCFieldFragment("Name on card", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
    val name: String? get() = read()
}
