/*
 * Holds the four views of one service row, looked up by id once when the row is inflated so later
 * binds reuse them. The name and price views are nullable, and the adapter updates them through
 * safe calls.
 */
package com.fenlenix.ui.customer.createPinch

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val serviceType: TextView? = view.findViewById(R.id.service_name_TXT)
    val serviceIMG = view.findViewById<ImageView>(R.id.service_IMG)
    val servicePriceTXT: TextView? = view.findViewById(R.id.service_price_TXT)
    val serviceItemLAY = view.findViewById<CardView>(R.id.service_item_CDV)
}
