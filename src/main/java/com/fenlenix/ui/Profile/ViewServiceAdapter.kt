/*
 * Shows service rows read-only, ticking each row's checkbox when its id appears among the
 * supplier's own services in mySupplierServiceList. RecyclerView inflates rows through
 * onCreateViewHolder and fills them in onBindViewHolder, which also loads the image and works out
 * the tick.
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

class ViewServiceAdapter(val items: ArrayList<ResponseServicesModel>,
                         val context: Context, private val onItemCheckListener: OnItemCheckListener,
                         val mySupplierServiceList: ArrayList<ResponseUserDetailsModel.SupplierService>) : RecyclerView.Adapter<ViewServiceViewHolder>() {

    interface OnItemCheckListener {
        fun onItemCheck(item: Int, serviceName: String, serviceCode: String)
        fun onItemUncheck(item: Int, serviceName: String, serviceCode: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewServiceViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.activity_service_item, parent, false)
        return ViewServiceViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewServiceViewHolder, position: Int) {

        val model = items[position]

        holder.serviceType?.text = model.serviceName

        // Making the CB to non-clickable
        holder.serviceCB.isClickable = false

        // The image follows the same rule as the editable list: server_url plus fileLocation, the
        // logo as placeholder and error image, cropped to 130 by 130.
        Glide.with(context)
            .load(context.getString(R.string.server_url)+model.fileLocation)
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .centerCrop()
            .override(130, 130)
            .into(holder.serviceIMG)

        // The loop stops at the first supplier entry whose servicesId matches. For id 5 and
        // servicesIds 3, 5, 7 it sets false, then true, and breaks. An empty list leaves the
        // checkbox as it was.
        for(i in 0 until mySupplierServiceList.size){
            if(model.id.equals(mySupplierServiceList[i].servicesId)){
                holder.serviceCB.isChecked = true
                break
            }else{
                holder.serviceCB.isChecked = false
            }
        }
    }
}
