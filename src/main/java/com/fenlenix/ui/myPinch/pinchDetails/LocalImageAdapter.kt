/*
 * Shows local pictures as thumbnails in a RecyclerView, one row per PictureFacer in items. Tapping
 * a thumbnail opens ImgViewActivity with that picture's path. Rows are inflated from
 * layout_image_items and bound through LocalViewHolder's serviceIMG.
 */
package com.fenlenix.ui.myPinch.pinchDetails

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity
import com.fenlenix.utils.BitmapUtils
import com.fenlenix.utils.MultipleImageUpload.utils.PictureFacer

internal class LocalImageAdapter(
    val items: ArrayList<PictureFacer>,
    val context: Context) :
    RecyclerView.Adapter<LocalViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalViewHolder {
        return LocalViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_image_items, parent, false))

    }

    override fun onBindViewHolder(holder: LocalViewHolder, position: Int) {
        val picture = items[position]

        // The bitmap is rebuilt from the file path every time a row is bound, so a row that
        // scrolls back into view is loaded again.
        val bitmap = BitmapUtils.resamplePic(context, picture.picturePath)
        holder.serviceIMG.setImageBitmap(bitmap)
        // Tapping a thumbnail opens the full-size image viewer
        holder.serviceIMG.setOnClickListener {
            val intent = Intent(context, ImgViewActivity::class.java)
            // The viewer receives a local file path under the image_url key.
            intent.putExtra("image_url",picture.picturePath)
            context.startActivity(intent) }


    }

}
