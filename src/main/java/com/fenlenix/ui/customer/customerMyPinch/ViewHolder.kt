/*
 * Looks up a row's image, card and four text views once when the holder is created, so each bind
 * reuses them.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.fenlenix.R

class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    val serviceIMG : ImageView = view.findViewById(R.id.pinch_IMG)
    /**
     * The text views are nullable, so the adapter skips any the layout lacks, while the image and
     * card are typed non-null.
     */
    val addressTXT : TextView?  = view.findViewById(R.id.address_TXT)
    val serviceRequestTXT : TextView?  = view.findViewById(R.id.service_TXT)
    val pinchLAY : CardView = view.findViewById(R.id.mypinch_details_CDV)
    val priceTXT : TextView?  = view.findViewById(R.id.price_txt)
    val orderTXT : TextView?  = view.findViewById(R.id.status_txt)
}
