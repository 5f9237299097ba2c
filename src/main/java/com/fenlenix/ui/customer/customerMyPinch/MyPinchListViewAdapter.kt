/*
 * Shows a list of ResponseMyPinchModel records in a RecyclerView. onCreateViewHolder inflates one
 * card layout per row into a ViewHolder, and onBindViewHolder fills it with an address line,
 * service type, price, status and a remote image. It also makes a tap on the card open
 * CusMyPinchDetailsActivity for that record.
 */
package com.fenlenix.ui.customer.customerMyPinch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseMyPinchModel

import java.text.DecimalFormat

class MyPinchListViewAdapter(
    val items: List<ResponseMyPinchModel>,
    val context: Context,
    private val onPinchItClickListener: OnPinchItClickListener
) : RecyclerView.Adapter<ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_inflate_cus_my_pinch_items, parent, false)
        return ViewHolder(view)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val userLists = items[position]
        // Builds text such as "12 Main St, Springfield, IL - 62704" from the four location fields,
        // skipping each field that is null or empty.
        var orderDetails = ""
        orderDetails += if (!userLists.locationDTO.addressLine1.isNullOrEmpty())
        {
            userLists.locationDTO.addressLine1 + ", "
        } else {
            ""
        }
        if (!userLists.locationDTO.city.isNullOrEmpty()){
            orderDetails += userLists.locationDTO.city + ", "
        }
        if (!userLists.locationDTO.state.isNullOrEmpty()){
            orderDetails += userLists.locationDTO.state

        }
        if (!userLists.locationDTO.zip.isNullOrEmpty()){
            orderDetails += " - " + userLists.locationDTO.zip
        }
        holder.addressTXT?.text = orderDetails
        holder.serviceRequestTXT?.text = userLists.serviceType
        // The price always has two decimals, so a totalAmount of 5 shows as "$ 5.00".
        val totalPrice = DecimalFormat("0.00").format(userLists.totalAmount.toDouble())
        holder.priceTXT?.text = "$ $totalPrice"
        holder.orderTXT?.text = userLists.orderStatus
        Glide.with(context)
            .load(context.getString(R.string.image_base_url)+userLists.locationDTO.imageURL)
            .placeholder(R.drawable.no_prop_img)
            .error(R.drawable.no_prop_img)
            .into(holder.serviceIMG)
        holder.pinchLAY.setOnClickListener {
            val intent = Intent(context,CusMyPinchDetailsActivity::class.java)
             // The whole record goes into the extra, so the model must be Serializable or
             // Parcelable for this putExtra overload to apply.
             intent.putExtra("PINCH_DETAILS_MODEL",userLists)
             context.startActivity(intent)
        }

    }

    interface OnPinchItClickListener {
        fun onPinchIt(item: ResponseMyPinchModel)
    }
}
