package com.fenlenix.ui.customer.customerMyPinch

import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.base.BaseConstruct

/**
 * Contract between the customer's my-pinch list screen and its presenter.
 */
interface MyPinchConstruct {
    interface View : BaseConstruct.View {
        fun showErrorDialog(localizedMessage: String, status: Int)
        fun showProgressBar(visible: Boolean)
        fun onFetchMyPinches(aModel: List<ResponseMyPinchModel>)
        fun onResetMyPinchesNotification(aModel: ResponseImageUpload)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        /**
         * A comma-separated list of order statuses and the customer's user id.
         */
        fun onMyPinchListFetch(orderStatus: String, aUserId: Int)
        /**
         * Flags are passed as the strings "true" or "false", not booleans.
         */
        fun onResetNotifications(isChat: String, isNewOrder: String, aUserId: Int)
    }
}
