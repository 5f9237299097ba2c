/*
 * Declares the calls that ChatActivity and ChatPresenter make to each other. The activity asks for
 * pinch details, a push notification and a notification reset, and each result comes back through
 * the matching View callback.
 */
package com.fenlenix.ui.chat

import com.fenlenix.network.model.ChatPinchModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.ui.base.BaseConstruct

/**
 * This specifies the contract between the view and the presenter.
 */
interface ChatConstruct {
    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)
        fun showErrorDialog(localizedMessage: String)

        fun getChatPinchDetails(it: List<ChatPinchModel>)

        fun onNotificationSuccess(it: ResponseImageUpload)
        fun onResetChatNotification(aModel: ResponseImageUpload)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onChatPinchDetails(aPinchId: Int)

        fun onSendPushNotifications(
            aUserId: Int,
            aBody: String,
            aPinchId: Int
        )

        /**
         * Both flags are passed as strings, "true" or "false".
         */
        fun onResetNotifications(
            isChat: String,
            isNewOrder: String,
            aUserId: Int
        )
    }
}
