/*
 * Declares the contract between the profile screen and its presenter: the view takes services, a
 * progress flag and error text, while the presenter fetches services.
 */
package com.fenlenix.ui.Profile

import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.ui.base.BaseConstruct

interface ProfileConstruct {

    interface View : BaseConstruct.View {
        fun updateServiceList(it: List<ResponseServicesModel>)
        fun showProgressBar(visible: Boolean)
        fun showErrorDialog(localizedMessage: String?)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onFetchServices()
    }
}
