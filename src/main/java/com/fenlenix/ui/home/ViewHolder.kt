/*
 * Holds the views of one pinch row so a RecyclerView adapter looks each view up once per row and
 * reuses the holder when the row is recycled.
 */
package com.fenlenix.ui.home

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R

/**
 * The views of one new-pinch row (layout_inflate_new_pinch_items), looked up once per row.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These first four are nullable, so a row layout without one of these ids still builds a
     * holder and code filling the row must null-check them; the remaining seven are typed
     * non-null.
     */
    val addressTXT: TextView? = view.findViewById(R.id.address_TXT)
    val userNameTXT: TextView? = view.findViewById(R.id.user_name_txt)
    val priceTXT: TextView? = view.findViewById(R.id.price_txt)
    val serviceRequestTXT: TextView? = view.findViewById(R.id.service_TXT)
    val notesTXT: TextView = view.findViewById(R.id.notes_txt)
    val expiryTXT: TextView = view.findViewById(R.id.expiry_txt)
    val createdTimeTXT: TextView = view.findViewById(R.id.createdTimeTxt)
    val serviceIMG: ImageView = view.findViewById(R.id.pinch_IMG)
    val userIMG: ImageView = view.findViewById(R.id.user_IMG)
    val pinchItBTN: Button = view.findViewById(R.id.pinch_it_btn)
    val pinchLAY: CardView = view.findViewById(R.id.pinch_details_CDV)
}
