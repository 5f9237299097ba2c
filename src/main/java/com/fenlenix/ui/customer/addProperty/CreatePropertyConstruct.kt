/*
 * Declares the contract for creating and editing a property. The presenter fetches property types,
 * creates a property from a service-lines model, loads a property's data for update by id, uploads
 * an image as a multipart part for a property id and sends updates. The view receives each
 * matching result and shows progress.
 */
package com.fenlenix.ui.customer.addProperty

import com.fenlenix.network.model.ResponseCreatePropertyModel
import com.fenlenix.network.model.ResponseGetPropertyModel
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.network.model.ResponsePropertyImageUploadModel
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.ui.base.BaseConstruct

import okhttp3.MultipartBody

interface CreatePropertyConstruct {
    interface Presenter : BaseConstruct.Presenter<View> {
        fun onFetchPropertyTypes()
        fun onCreateProperty(aModel:ResponseServiceLinesModel)
        fun onFetchInitUpdate(id: Int)
        fun onCreatePropertyImageUpload(id: Int, file: MultipartBody.Part)
        fun onUpdateProperty(aModel: ResponseInitUpdateModel)
    }

    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)
        /**
         * The message here is non-null, unlike the nullable one in the card view's error method.
         */
        fun showErrorDialog(localizedMessage: String)
        fun getPropertyTypes(models: List<ResponseGetPropertyModel>)
        fun onCreatePropertyResponse(model: ResponseCreatePropertyModel)
        fun getInitUpdate(model: ResponseInitUpdateModel)
        fun onCompleteImageUpload(model: ResponsePropertyImageUploadModel)
    }
}
