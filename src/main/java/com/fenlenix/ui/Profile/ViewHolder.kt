/*
 * Caches the six views of one row that ServiceAdapter binds, found by id when the holder is
 * created. Any id missing from the inflated layout leaves its field null, which is why serviceType
 * is reached with a safe call.
 */
package com.fenlenix.ui.Profile

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.utils.RoundedImageView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val serviceType = view.findViewById<TextView>(R.id.serviceText)
    val serviceCB = view.findViewById<CheckBox>(R.id.serviceCB)
    val serviceIMG = view.findViewById<ImageView>(R.id.service_IMG)
    val areaDetail1 = view.findViewById<TextView>(R.id.area_detail)
    val areaDetail2 = view.findViewById<TextView>(R.id.area_detail_2)
    val editProfile = view.findViewById<RoundedImageView>(R.id.profile_img)

}
