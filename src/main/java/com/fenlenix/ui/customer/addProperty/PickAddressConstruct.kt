/*
 * Declares the contract between the address-picking screen and its presenter: the presenter takes
 * address text or a place id and starts lookups, and the View receives progress changes, results
 * and error messages through its callbacks.
 */
package com.fenlenix.ui.customer.addProperty

import com.fenlenix.network.model.ResponseCityListDTO
import com.fenlenix.network.model.ResponseLatLngDTO
import com.fenlenix.network.model.ResponseServiceLinesModel
import com.fenlenix.ui.base.BaseConstruct

interface PickAddressConstruct {

    interface View : BaseConstruct.View {
        fun showProgressBar(visible: Boolean)

        fun getServiceLineDetails(it: ResponseServiceLinesModel)

        fun getCityList(it: ResponseCityListDTO)

        fun showErrorDialog(localizedMessage: String?)

        fun getLatLngFrom(it: ResponseLatLngDTO)

    }

    interface Presenter : BaseConstruct.Presenter<View> {

        fun onFetchServiceLines(aAddressLine1: String,
                                aAddressLine2: String,
                                aCity: String,
                                aState: String,
                                aZip: String)

        /**
         * Only the first address line is passed here; the presenter uses it as the query for city
         * suggestions.
         */
        fun onCityListFetch(aAddressLine1: String)

        fun onLatLngFetch(placeId: String)

    }
}
