/*
 * Holds the six views of one service row, looked up by id once when the holder is created so that
 * binding code can reach them directly. A field is null when the layout lacks that id.
 */
package com.fenlenix.ui.Profile

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.utils.RoundedImageView

class ServiceViewHolder (view: View) : RecyclerView.ViewHolder(view) {

    val serviceType = view.findViewById<TextView>(R.id.serviceText)
    val serviceCB = view.findViewById<CheckBox>(R.id.serviceCB)
    val serviceIMG = view.findViewById<ImageView>(R.id.service_IMG)
    val areaDetail1 = view.findViewById<TextView>(R.id.area_detail)
    val areaDetail2 = view.findViewById<TextView>(R.id.area_detail_2)
    val editProfile = view.findViewById<RoundedImageView>(R.id.profile_img)

}
