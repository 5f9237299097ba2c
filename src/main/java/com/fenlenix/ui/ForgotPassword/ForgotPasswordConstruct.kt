/*
 * Defines the contract between the forgot-password screen and its presenter: the presenter takes a
 * reset request, and the view receives progress toggles, error text and the server response.
 */
package com.fenlenix.ui.ForgotPassword

import com.fenlenix.network.model.ForgotPasswordInitModel
import com.fenlenix.network.model.ResponseForgotPasswordInitModel
import com.fenlenix.ui.base.BaseConstruct

interface ForgotPasswordConstruct {
    interface Presenter : BaseConstruct.Presenter<View> {
        fun resetPassword(aModel: ForgotPasswordInitModel)
    }

    interface View : BaseConstruct.View {
        fun showErrorDialog(localizedMessage: String?)

        fun showProgressBar(visible: Boolean)
        fun onReset(it: ResponseForgotPasswordInitModel)

    }
}
