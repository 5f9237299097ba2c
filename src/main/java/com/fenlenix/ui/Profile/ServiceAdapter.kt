/*
 * Binds a list of service records into checkbox rows and reports every tap on a row's checkbox to
 * the listener passed to the constructor. Each row shows a service name and an image fetched from
 * the server. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder to fill
 * it. The click handler then reads the checkbox's new state to choose between the check and
 * uncheck callbacks.
 */
package com.fenlenix.ui.Profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseServicesModel
import java.util.ArrayList

class ServiceAdapter(val items: ArrayList<ResponseServicesModel>, val context: Context,
                  private val onItemCheckListener: OnItemCheckListener) : RecyclerView.Adapter<ViewHolder>() {

    interface OnItemCheckListener {
        fun onItemCheck(item: Int, serviceName: String,serviceCode: String)
        fun onItemUncheck(item: Int, serviceName: String, serviceCode: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.activity_service_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val services = items[position]

        holder.serviceType?.text = services.serviceName
        // The URL is the server_url string resource with the record's fileLocation appended. The
        // logo shows while the image loads and when it fails, and the image is cropped to 130 by
        // 130.
        Glide.with(context)
            .load(context.getString(R.string.server_url)+services.fileLocation)
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .centerCrop()
            .override(130, 130)
            .into(holder.serviceIMG)

        holder.serviceCB.setOnClickListener {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // holds the new state and decides which callback receives the id, name and code.
            if (holder.serviceCB.isChecked) {

                onItemCheckListener.onItemCheck(
                    services.id,
                    services.serviceName,
                    services.serviceCode
                )
                holder.serviceCB.isChecked = true

            } else {

                onItemCheckListener.onItemUncheck(
                    services.id,
                    services.serviceName,
                    services.serviceCode
                )
                holder.serviceCB.isChecked = false

            }
        }
    }


}
