package com.fenlenix.ui.customer.myProperty

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.fenlenix.R
import com.fenlenix.utils.RoundedImageView

/**
 * Holds the views of one row of layout_my_property_items, looked up once when the holder is
 * created. Each lookup throws if the id is missing from the inflated layout or names a view of
 * another class.
 */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val serviceIMG: ImageView = view.findViewById(R.id.pinch_IMG)
    val addressTXT: TextView = view.findViewById(R.id.address_txt)
    val orderStatusTXT: TextView = view.findViewById(R.id.order_status_txt)
    val expiryTXT: TextView = view.findViewById(R.id.expiry_txt)
    val userNameTXT: TextView = view.findViewById(R.id.user_name_txt)
    val userImage: RoundedImageView = view.findViewById(R.id.user_IMG)
    val propertyType: TextView = view.findViewById(R.id.property_type_txt)
    val notesTXT: TextView = view.findViewById(R.id.notes_txt)
    val bedroomTXT: TextView = view.findViewById(R.id.bed_TXT)
    val bathTXT: TextView = view.findViewById(R.id.bath_TXT)
    val createPinchBtn: Button = view.findViewById(R.id.create_pinch_btn)
    val pinchLAY: CardView = view.findViewById(R.id.pinch_details_CDV)
    val deleteIMG: ImageView = view.findViewById(R.id.delete_property_IMG)
    val updateText: TextView = view.findViewById(R.id.update_profile)

}
