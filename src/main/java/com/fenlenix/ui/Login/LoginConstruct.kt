/*
 * Defines the contract between the login screen and its presenter: the presenter runs the sign-in
 * and user-detail requests, and the view gets callbacks for progress, results and errors.
 */
package com.fenlenix.ui.Login

import com.fenlenix.network.model.ResponseSigninModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.ui.base.BaseConstruct

interface LoginConstruct {

    interface View : BaseConstruct.View {

        fun showProgressBar(show: Boolean)
        /**
         * Called by the presenter with the successful sign-in response.
         */
        fun getToken(model : ResponseSigninModel)
        fun transitionToHome(model : List<ResponseUserDetailsModel>)
        fun showErrorDialog(message : String)
    }

    interface Presenter : BaseConstruct.Presenter<View> {

        fun onClickLogin(aModel: SigninModel)
        /**
         * On success, the presenter passes the fetched list to transitionToHome.
         */
        fun onFetchUserDetails(aEmail: String)
    }
}
