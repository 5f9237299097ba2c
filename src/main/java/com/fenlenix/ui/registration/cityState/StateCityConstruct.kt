/*
 * The contract between the city-selection screen and its presenter: the presenter fetches city
 * groups for a state, and the view shows progress, errors or the results.
 */
package com.fenlenix.ui.registration.cityState

import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.ui.base.BaseConstruct

interface StateCityConstruct {
    interface View: BaseConstruct.View {

        fun showErrorDialog(title: String)

        fun showProgressBar(visible: Boolean)

        fun onFetchedCityGroup(aModel: List<ResponseCityGroupModel>)

    }

    interface Presenter: BaseConstruct.Presenter<View> {

        fun onCityGroupFetch(aState: String)

    }
}
