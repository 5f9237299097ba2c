/*
 * Shows every available service as a row with its name, image and a checkbox, ticking rows whose
 * id appears among the supplier's own services. Rows are bound from items by position, and the
 * tick state is rebuilt from mySupplierServiceList on every bind. Each tap is reported through
 * OnItemCheckListener with the service's id, name and code.
 */
package com.fenlenix.ui.Profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseUserDetailsModel

import java.util.ArrayList

class EditServiceAdapter(
    val items: ArrayList<ResponseServicesModel>,
    val context: Context,
    private val onItemCheckListener: OnItemCheckListener,
    val mySupplierServiceList: ArrayList<ResponseUserDetailsModel.SupplierService>
) : RecyclerView.Adapter<ServiceViewHolder>() {


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_service_item, parent, false)
        return ServiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val services = items[position]
        holder.serviceType?.text = services.serviceName

        // The URL is the server_url string resource plus fileLocation; loading and failure both
        // show the same logo, and the image is cropped to 130 by 130 pixels.
        Glide.with(context)
            .load(context.getString(R.string.server_url) + services.fileLocation)
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .centerCrop()
            .override(130, 130)
            .into(holder.serviceIMG)

        // Check the box if this service is one of the supplier's services. It starts clear, as a
        // recycled row may come checked and an empty list runs no loop.
        holder.serviceCB.setChecked(false)
        // For supplier service ids [3, 7] and a row with id 7, the first pass clears the box and
        // the second ticks it and stops.
        for (i in 0..mySupplierServiceList.size - 1) {
            if (services.id == mySupplierServiceList[i].servicesId) {
                holder.serviceCB.setChecked(true)
                break
            } else {
                holder.serviceCB.setChecked(false)
            }
        }

        // Each bind replaces the previous listener, so a recycled holder reports its current
        // service. The CheckBox has already toggled when this runs, so isChecked is the new state,
        // and a null id throws at !!. Clicks leave mySupplierServiceList as it is, so a later
        // rebind shows whatever that list then holds.
        holder.serviceCB.setOnClickListener {
            if (holder.serviceCB.isChecked) {
                onItemCheckListener.onItemCheck(services.id!!, services.serviceName, services.serviceCode)
                holder.serviceCB.setChecked(true)
            } else {
                onItemCheckListener.onItemUncheck(services.id!!, services.serviceName, services.serviceCode)
                holder.serviceCB.setChecked(false)
            }
        }
    }

    interface OnItemCheckListener {
        fun onItemCheck(item: Int, serviceName: String, serviceCode: String)
        fun onItemUncheck(item: Int, serviceName: String, serviceCode: String)
    }
}
