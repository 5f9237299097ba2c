/*
 * Defines the contract between the create-pinch screen and its presenter: the view asks for
 * services, and the presenter replies through the progress, list and error callbacks.
 */
package com.fenlenix.ui.customer.createPinch

import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.ui.base.BaseConstruct

interface CreatePinchConstruct {

    interface View : BaseConstruct.View {
        fun showErrorDialog(localizedMessage: String?)
        fun showProgressBar(visible: Boolean)
        fun updateServiceList(it : ArrayList<ResponseServicesModel>)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onFetchServices()
        }
}
