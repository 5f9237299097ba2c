/*
 * Declares the contract for the pinch confirmation screen. Presenter actions create a pinch,
 * validate a coupon against a location and service id, load expedite lookups and load init-update
 * data by id. The View receives each outcome through a matching callback, plus progress and error
 * signals.
 */
package com.fenlenix.ui.customer.confirmPinch

import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ResponseCouponModel
import com.fenlenix.network.model.ResponseCreatePinchModel
import com.fenlenix.network.model.ResponseExpediteLookupModel
import com.fenlenix.network.model.ResponseInitPinch
import com.fenlenix.network.model.ResponseInitUpdateModel
import com.fenlenix.ui.base.BaseConstruct

interface ConfirmPinchConstruct {

    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)

        fun getExpediteLookups(it: List<ResponseExpediteLookupModel>)

        /**
         * The response is nullable, so the view must handle a create call that completes without a
         * body.
         */
        fun onCreatePinchResponse(it: ResponseCreatePinchModel?)

        fun onCouponResponse(it: ResponseCouponModel)

        /**
         * Coupon failures go to their own dialog callback, separate from general errors, which
         * also carry a detail string.
         */
        fun showCouponErrorDialog(localizedMessage: String?, status: Int)

        fun showErrorDialog(localizedMessage: String?, status: Int, detail: String)

        fun getCaptureEventResponse(it: ResponseInitPinch)

        fun getInitUpdate(it: ResponseInitUpdateModel)
    }

    interface Presenter : BaseConstruct.Presenter<View> {
        fun onCreatePinchClicked(aModel: CreatePinchModel)

        fun onCouponCodeAPI(aCoupon: String, locationId: Int, serviceId: Int)

        fun onFetchExpediteLookups()

        fun onFetchInitUpdate(id: Int)
    }


}
