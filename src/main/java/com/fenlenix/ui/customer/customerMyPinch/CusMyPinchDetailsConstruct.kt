/*
 * Declares the contract between the customer's pinch-details screen and its presenter. The
 * presenter takes the user's actions (image upload, complete, approve, dispute, resolve dispute,
 * cancel) and reports each outcome through one matching View callback, or through showErrorDialog
 * on failure, with showProgressBar toggled around the request.
 */
package com.fenlenix.ui.customer.customerMyPinch

import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.ui.base.BaseConstruct

import okhttp3.MultipartBody

interface CusMyPinchDetailsConstruct {

    interface View: BaseConstruct.View{
        fun onCompleteImageUpload(aModel : ResponseImageUpload)
        fun onCompletePinchResponse(aModel : ResponsePinchITModel)
        fun onApproveResponse(aModel : ResponseMyPinchModel)
        fun onCancelResponse(aModel : ResponseMyPinchModel)
        fun onDisputeResponse(aModel : ResponseMyPinchModel)
        fun onResolveDisputeResponse(aModel: ResponseMyPinchModel)
        fun showErrorDialog(localizedMessage: String, status: Int)
        fun showProgressBar(visible: Boolean)
    }

    /**
     * Each action method starts one request, and its result reaches the screen only through the
     * View passed to bind.
     */
    interface Presenter: BaseConstruct.Presenter<View>{
        fun uploadImage(id:Int,file: MultipartBody.Part)
        fun onCompletePinchClicked(aModel : ResponseMyPinchModel)
        fun onResolveDisputeClicked(aModel : ResponseMyPinchModel)
        fun onApproveClicked(aModel : ResponseMyPinchModel)
        fun onDisputeClicked(aModel : ResponseMyPinchModel)
        fun onCancelClicked(aModel : ResponseMyPinchModel)
    }

}
