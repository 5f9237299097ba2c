/*
 * Declares the contract between the home screen and its presenter. Presenter methods start
 * requests for new pinches, the auth URL, Stripe status, notification counts, push sends and
 * notification resets. Their results come back through the matching View callbacks.
 */
package com.fenlenix.ui.home

import com.fenlenix.network.model.ResponseAuthUrlModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.network.model.ResponseStripePayoutModel
import com.fenlenix.ui.base.BaseConstruct

interface HomeConstruct {

    interface View : BaseConstruct.View {
        /**
         * Receives the whole list of new pinches at once.
         */
        fun onFetchNewPinches(aModel: List<ResponseNewPinchModel>)
        fun onAuthUrl(aModel: ResponseAuthUrlModel)
        fun onPinchIT(aModel: ResponsePinchITModel)
        fun onStripeStatusResponse(aModel: ResponseStripePayoutModel)
        fun showProgressBar(aShow: Boolean)
        /**
         * Takes a description in addition to the title and status.
         */
        fun showErrorDialog(aTitle: String?, aStatus: Int, aDescription: String?)
        /**
         * Error path for the Stripe status check, carrying only a description.
         */
        fun showStripeErrorDialog(aDescription: String?)
        /**
         * Counts arrive as strings rather than numbers.
         */
        fun updateNotificationCount(aValue: String)
        fun updatePinchNotificationCount(aValue: String)
        fun onNotificationSuccess(aModel: ResponseImageUpload)
        fun onResetNotification(aModel: ResponseImageUpload)

    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onNewPinchListFetch(aSupplierId: Int, aTimeZone: String)
        fun getAuthUrl(aUserID: Int)
        fun onPinchItClicked(aModel: ResponseNewPinchModel)
        /**
         * The time zone is passed as a plain string.
         */
        fun checkStripeStatus(aId: Int, aTimeZone: String)
        fun onNotificationCount(entityName: String, aStatus: Boolean, aUserId: Int)
        /**
         * Same parameters as onNotificationCount, so the two differ only in which View update they
         * lead to.
         */
        fun getPinchNotificationCount(entityName: String, aStatus: Boolean, aUserId: Int)
        fun onSendPushNotifications(aUserId: Int, aBody: String, aPinchId: Int)
        fun onResetNotifications(isChat: String, isNewOrder: String, aUserId: Int)

    }

}
