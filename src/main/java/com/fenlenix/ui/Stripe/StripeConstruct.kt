/*
 * This is the contract between the Stripe onboarding screen and its presenter. The View receives
 * progress state, the URL from either lookup, and error messages, while the Presenter offers two
 * lookups by user id.
 */
package com.fenlenix.ui.Stripe

import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseURLModel
import com.fenlenix.ui.base.BaseConstruct

interface StripeConstruct {

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onLoad(id: Int)
        fun getAuthUrl(aUserID: Int)
    }

    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)
        fun updateURL(aModel: ResponseURLModel)
        fun onAuthUrl(aModel: ResponseAuthUrlModel)
        fun showErrorDialog(localizedMessage: String?)
    }
}
