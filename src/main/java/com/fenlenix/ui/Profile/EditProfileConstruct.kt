/*
 * Defines the contract between the edit-profile screen and its presenter. The presenter can upload
 * a profile image, fetch services, load a user by id and submit updated details. The view gets a
 * callback for each kind of result, for errors and for progress state.
 */
package com.fenlenix.ui.Profile

import com.fenlenix.network.model.ResponseProfileImageModel
import com.fenlenix.network.model.ResponseRegistrationModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseUserDetailAllModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.base.BaseConstruct

import okhttp3.MultipartBody

interface EditProfileConstruct {

    interface View : BaseConstruct.View {

        fun showProgressBar(show: Boolean)
        fun updateServiceList(model: List<ResponseServicesModel>)
        fun updateAreaList(model: List<ResponseUserDetailAllModel>)
        /**
         * Receives a list of image responses, not a single one.
         */
        fun onCompleteImageUpload(model: List<ResponseProfileImageModel>)
        fun showErrorDialog(message : String)
        fun updateRegisterResponse(model: ResponseRegistrationModel)
        fun updateAllFields(model: List<ResponseUserDetailsModel>)
    }

    interface Presenter : BaseConstruct.Presenter<View> {

        /**
         * The file arrives as an OkHttp multipart part, already built for the request body.
         */
        fun onProfileImageUpload(id: Int, file: MultipartBody.Part)
        fun getServices()
        fun onLoad(id: Int)
        /**
         * Takes the same ResponseUserDetailsModel type that updateAllFields delivers.
         */
        fun onUpdateRegister(aModel: ResponseUserDetailsModel)
    }
}
