/*
 * Declares the contract between a presenter that fetches user details by id and submits an updated
 * registration, and a view that shows progress, errors, the fetched details and the registration
 * result.
 */
package com.fenlenix.ui.checkoutflow

import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.base.BaseConstruct

interface CardConstruct {
    interface Presenter : BaseConstruct.Presenter<View> {
        fun onFetchUserDetails(id: Int)
        fun onUpdateRegister(aModel:ResponseUserDetailsModel)
    }

    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)
        fun showErrorDialog(localizedMessage: String?)
        fun updateFields(models: List<ResponseUserDetailsModel>)
        fun updateRegisterResponse(model: ResponseRegistrationModel)
    }
}
