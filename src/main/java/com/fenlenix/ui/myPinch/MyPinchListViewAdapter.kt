/*
 * Binds each pinch model to one list row. It builds a one-line address from the location, chooses
 * the service label and the price text, and loads the location image with Glide. Tapping the row
 * opens the details screen, with the whole model passed as a serializable extra. The fragment
 * creates a new adapter for each fetched list.
 */
package com.fenlenix.ui.myPinch

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.customer.customerMyPinch.ViewHolder
import com.fenlenix.ui.myPinch.pinchDetails.MyPinchDetailsActivity
import java.io.Serializable
import java.text.DecimalFormat

/**
 * myServiceId is overwritten on every bind, so it holds the value for the row bound most recently,
 * not for any fixed item.
 */
class MyPinchListViewAdapter(
    val items: List<ResponseMyPinchModel>,
    val context: Context,
    private val onPinchItClickListener: OnPinchItClickListener,
    var myServiceId: Int? = null
) :

    RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_inflate_my_pinch_items,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mModel = items[position]
        val locationDto = mModel.locationDTO

        // Only non-empty parts are appended. With all four parts set to A, B, C and D, the text is
        // "A, B, C - D". With only city X and zip Z, it is "X,  - Z".
        var stringAddress = ""
        if (!locationDto.addressLine1.isNullOrEmpty()) {
            stringAddress += "${locationDto.addressLine1}, "
        }

        if (!locationDto.city.isNullOrEmpty()) {
            stringAddress += "${locationDto.city}, "
        }

        if (!locationDto.state.isNullOrEmpty()) {
            stringAddress += "${locationDto.state}"
        }

        if (!locationDto.zip.isNullOrEmpty()) {
            stringAddress += " - ${locationDto.zip}"
        }

        // The two named service types map to 1 and 2. Any other type takes the model's own
        // servicesId.
        if (mModel.serviceType == "Home Cleaning") {
            myServiceId = 1
        } else if (mModel.serviceType == "Mow, Blow, & Go") {
            myServiceId = 2
        } else {
            myServiceId = mModel.servicesId
        }

        holder.addressTXT?.text = stringAddress
        holder.serviceRequestTXT?.text = mModel.serviceType
        // customService is a nullable flag. Only true swaps in customServiceLable, while null or
        // false keep serviceType.
        if (mModel.customService != null) {
            if (mModel.customService==true) {
                holder.serviceRequestTXT?.text = mModel.customServiceLable

            }
        }
        // The "0.00" pattern always shows two decimals, so a supplierCost of 12.5 displays as "$
        // 12.50".
        val df = DecimalFormat("0.00")

        Log.e(locationDto.costList.size.toString(), "list size..")
        holder.priceTXT?.text = "\$ " + df.format(mModel.supplierCost)
        holder.orderTXT?.text = mModel.orderStatus
        // The image path is relative and is prefixed with the base URL string resource. The
        // placeholder drawable shows while the image loads and also when loading fails.
        val imgProfile: String = context.getString(R.string.image_base_url) + locationDto.imageURL
        Glide.with(context).load(imgProfile).placeholder(R.drawable.no_prop_img)
            .error(R.drawable.no_prop_img).into(holder.serviceIMG)

        // The listener is set again on every bind, so a recycled holder opens the model it
        // currently shows.
        holder.pinchLAY.setOnClickListener {
            val intent = Intent(context, MyPinchDetailsActivity::class.java)
            intent.putExtra("PINCH_DETAILS_MODEL", mModel as Serializable)
            context.startActivity(intent)
        }
    }

    interface OnPinchItClickListener {
        fun onPinchIt(item: ResponseMyPinchModel)
    }
}
