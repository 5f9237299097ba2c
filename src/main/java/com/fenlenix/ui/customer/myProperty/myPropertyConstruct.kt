/*
 * Declares the contract between the property-list screen and its presenter: the presenter handles
 * fetch, delete and notification-count requests, and results come back through the View callbacks.
 */
package com.fenlenix.ui.customer.myProperty

import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.ui.base.BaseConstruct

interface myPropertyConstruct {

    interface View: BaseConstruct.View {

        fun onFetchMyProperty(aModel: List<ResponseMyPropertyModel>)
        fun showErrorDialog(localizedMessage: String, status: Int)
        fun showProgressBar(visible: Boolean)
        fun onDeleteProperty(aModel: ResponseImageUpload)
        fun updateNotificationCount(aValue: String)
        fun updatePinchNotificationCount(aValue: String)

    }

    /**
     * Requests made by the screen; each result or failure is meant to return through the matching
     * View method.
     */
    interface Presenter: BaseConstruct.Presenter<View> {

        fun onPropertyListFetch(userId: Int, aStatus : String)
        fun onDeleteProperty(id: Int)
        fun onNotificationCount(entityName: String, aStatus : Boolean, aUserId: Int)
        fun getPinchNotificationCount(entityName: String, aStatus : Boolean, aUserId: Int)

    }

}
