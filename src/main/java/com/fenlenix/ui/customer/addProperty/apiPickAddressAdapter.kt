package com.fenlenix.ui.customer.addProperty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.fenlenix.network.model.ResponseCityListDTO

/**
 * Suggestions of one Places autocomplete answer for an AutoCompleteTextView. The server has
 * already matched them to the typed text, so the filter keeps them all; a row and a picked item
 * read as the prediction's description.
 */
class apiPickAddressAdapter(context: Context, private val cityList: ResponseCityListDTO) :
    ArrayAdapter<ResponseCityListDTO.Prediction>(context, android.R.layout.simple_dropdown_item_1line, cityList.predictions) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.description
        return view
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            values = cityList.predictions
            count = cityList.predictions.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?) =
            (resultValue as ResponseCityListDTO.Prediction).description ?: ""
    }
}
