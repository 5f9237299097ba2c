/*
 * Declares the contract between the pinch details screen and its presenter. The Presenter receives
 * cancel, complete and image-upload requests, and the View declares callbacks for cancel,
 * completion and upload responses, plus progress and error display.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.ui.base.BaseConstruct
import okhttp3.MultipartBody

interface MyPinchDetailsConstruct {
    interface Presenter : BaseConstruct.Presenter<View> {
        fun onCancelClicked(aModel: ResponseMyPinchModel)
        fun onCompletePinchClicked(aModel: ResponseMyPinchModel)
        /**
         * Uploads one multipart file part tied to the given numeric id.
         */
        fun uploadImage(id: Int, file: MultipartBody.Part)
    }

    interface View : BaseConstruct.View {
        fun onCancelResponse(aModel: ResponseMyPinchModel)
        /**
         * Completion delivers a ResponsePinchITModel, while the cancel callback receives a
         * ResponseMyPinchModel.
         */
        fun onCompletePinchResponse(aModel: ResponsePinchITModel)
        fun showProgressBar(visible: Boolean)
        /**
         * The message passed in may be null.
         */
        fun showErrorDialog(localizedMessage: String?)
        fun onCompleteImageUpload(aModel: ResponseImageUpload)
    }
}
