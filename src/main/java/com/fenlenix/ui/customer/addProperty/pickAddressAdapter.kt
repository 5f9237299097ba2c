package com.fenlenix.ui.customer.addProperty

import android.content.Context
import android.widget.ArrayAdapter

import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Address suggestions for the search box, held with the Places client they come from. Only
 * PickAddressActivity.initAutoCompleteTextView, which nothing calls, creates one.
 */
class pickAddressAdapter(context: Context, val placesClient: PlacesClient?) :
    ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line)
