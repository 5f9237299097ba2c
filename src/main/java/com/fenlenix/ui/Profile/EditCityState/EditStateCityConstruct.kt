/*
 * Defines the contract between the city-group screen and its presenter. The view shows progress,
 * errors, fetched groups and the update result, while the presenter fetches groups for a state and
 * sends the profile update.
 */
package com.fenlenix.ui.Profile.EditCityState

import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.base.BaseConstruct

interface EditStateCityConstruct {
    interface View: BaseConstruct.View {

        fun showErrorDialog(aTitle: String)

        fun showProgressBar(visible: Boolean)

        fun updateRegisterResponse(it: ResponseRegistrationModel)

        fun onFetchedCityGroup( aModel: List<ResponseCityGroupModel>)
    }

    interface Presenter: BaseConstruct.Presenter<View> {
        fun onCityGroupFetch(aState: String)
        fun onUpdateRegister(aModel: ResponseUserDetailsModel)
    }
}
