/*
 * Declares the contract between the registration screen and its presenter. The presenter checks an
 * email, and the view shows progress, the result text or an error.
 */
package com.fenlenix.ui.registration

import com.fenlenix.ui.base.BaseConstruct

interface RegistrationConstruct {

    interface View : BaseConstruct.View {
        fun updateUserEmail(aValue: String)
        fun showProgressBar(visible: Boolean)
        fun showErrorDialog(detail: String)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        /**
         * Result reaches updateUserEmail as text; errors reach showErrorDialog.
         */
        fun onValidateEmail(aState: String)
    }

}
