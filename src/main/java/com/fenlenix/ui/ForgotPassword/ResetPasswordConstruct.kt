/*
 * Defines the contract between the reset screen and its presenter: the presenter sends the final
 * reset request, and the view receives progress, error and result callbacks.
 */
package com.fenlenix.ui.ForgotPassword

import com.fenlenix.network.model.ResetPasswordFinalModel
import com.fenlenix.network.model.ResponseResetPasswordFinalModel
import com.fenlenix.ui.base.BaseConstruct

interface ResetPasswordConstruct {


    interface View: BaseConstruct.View {

        fun showErrorDialog(localizedMessage: String?)

        fun showProgressBar(visible: Boolean)

        fun onResetPassword(it: ResponseResetPasswordFinalModel)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun resetPasswordFinal(aModel: ResetPasswordFinalModel)
    }
}
