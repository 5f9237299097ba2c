/*
 * Contract between the change-password screen and its presenter. The presenter starts the
 * password-change and user-detail requests, then reports results, errors and loading state back
 * through View, between bind and unbind.
 */
package com.fenlenix.ui.ChangePassword

import com.fenlenix.network.model.ChangePasswordModel
import com.fenlenix.network.model.ResponseChangePasswordModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.base.BaseConstruct

interface ChangePasswordConstruct {
    interface View: BaseConstruct.View {
        fun onPasswordChange(it: ResponseChangePasswordModel)
        fun showErrorDialog(localizedMessage: String?, status: Int)
        fun showProgressBar(visible: Boolean)
        fun updateUserDetails(it: List<ResponseUserDetailsModel>)
    }

    interface Presenter : BaseConstruct.Presenter<ChangePasswordConstruct.View> {
        fun changePassword(aModel: ChangePasswordModel)
        fun onFetchUserDetails(aUserId: Int)
    }
}
