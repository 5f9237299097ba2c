package com.fenlenix.ui.myPinch.pinchDetails

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R

internal class LocalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The lookup throws if uploaded_IMG is missing or is not an ImageView.
     */
    val serviceIMG: ImageView = view.findViewById(R.id.uploaded_IMG)
}
