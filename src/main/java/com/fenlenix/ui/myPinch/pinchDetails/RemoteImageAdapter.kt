/*
 * Shows a pinch's uploaded media as a list of thumbnails, each loaded from the server by joining a
 * base URL resource and the item's file location. Tapping a thumbnail opens a full image screen
 * for that same URL.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity

class RemoteImageAdapter(
    val items: List<ResponseMyPinchModel.MediasDTO>,
    val context: Context
) :
    RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_image_items, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Items are read by position from the list given at construction, so itemCount and binding
        // stay in step.
        val model = items[position]

        // The logo is shown while loading and if loading fails; override decodes at 130 by 130
        // pixels before centre cropping.
        Glide.with(context)
            .load(context.getString(R.string.image_base_url) + model.fileLocation)
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .centerCrop()
            .override(130, 130)
            .into(holder.serviceIMG)
        // A new listener is set on each bind, so a recycled holder always opens its current item's
        // image.
        holder.serviceIMG.setOnClickListener {
            val intent = Intent(context, ImgViewActivity::class.java)
            intent.putExtra("image_url",context.getString(R.string.image_base_url) + model.fileLocation)
            // ImgViewActivity loads the URL as it is only for this status.
            intent.putExtra("order_status", "REQUEST_TO_PAY")
            context.startActivity(intent)
        }
    }
}
