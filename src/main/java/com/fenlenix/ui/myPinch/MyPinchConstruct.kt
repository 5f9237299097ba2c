/*
 * Defines the contract between the pinch list screen and its presenter. The presenter fetches
 * pinches by order status and supplier id and resets notification flags. It reports back through
 * the view callbacks.
 */
package com.fenlenix.ui.myPinch

import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.base.BaseConstruct

interface MyPinchConstruct {
    interface View : BaseConstruct.View {
        fun showErrorDialog(localizedMessage: String, status: Int)
        fun showProgressBar(visible: Boolean)
        fun onFetchMyPinches(aModel: List<ResponseMyPinchModel>)
        fun onResetNotification(aModel: ResponseImageUpload)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onMyPinchListFetch(aOrderStatus: String, aSupplierId: Int)
        /**
         * The chat and new-order flags are passed as strings, such as "false", not as booleans.
         */
        fun onResetNotifications(isChat: String, isNewOrder: String,aUserId: Int)
    }
}
