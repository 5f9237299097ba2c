/*
 * Shows the list of services with image, name and customer price, and reports a tap to the caller.
 * onBindViewHolder draws each row from the shared items list. Each model's click status picks a
 * blue or empty border, and the price comes from myCostList by matching service id. A tap marks
 * the tapped model selected and clears the status on every other model in items. It then redraws
 * all rows via notifyDataSetChanged and passes the tapped service's id, name and code to
 * OnItemCheckListener. Selection lives in the models, not the views, so recycled rows redraw
 * correctly.
 */
package com.fenlenix.ui.customer.createPinch

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.network.model.ResponseServicesModel
import java.text.DecimalFormat

class CreatePincheServiceAdapter(
    val items: ArrayList<ResponseServicesModel>,
    val context: Context,
    private val onItemCheckListener: OnItemCheckListener,
    val myCostList: List<ResponseMyPropertyModel.CostList>,
    val propertyType: String
) : RecyclerView.Adapter<ViewHolder>() {

    val newArr: MutableList<ResponseServicesModel> = mutableListOf()

    var myCurrentPosition: Int? = -1


    /**
     * Callback the host implements; the item argument receives the service id, not the row
     * position.
     */
    interface OnItemCheckListener {
        fun onItemCheck(item: Int, serviceName: String, serviceCode: String)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_service_list_items, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = items[position]
        holder.serviceType?.text = service.getServiceName()
        // The border is always chosen from the model's click status, so a recycled row shows this
        // service's state rather than whatever it displayed before.
        if (service.getmClickStatus()) {
            holder.serviceItemLAY.background = ContextCompat.getDrawable(
                context,
                R.drawable.blue_border_without_padding
            )
        } else {
            holder.serviceItemLAY.background = ContextCompat.getDrawable(
                context,
                R.drawable.empty_border_without_padding
            )
        }
        // The image URL is the server_url string resource followed by the service's file location.
        // pinch_logo shows while loading and on failure, and the image is cropped to 130x130
        // pixels.
        Glide.with(context)
            .load(context.getString(R.string.server_url) + service.getFileLocation())
            .placeholder(R.drawable.pinch_logo)
            .error(R.drawable.pinch_logo)
            .centerCrop()
            .override(130, 130)
            .into(holder.serviceIMG)

        // Show the customer cost matching this service
        // Scans the whole cost list, so if several entries match this service, the last one's cost
        // is shown.
        for (i in 0 until myCostList.size) {
            // If no entry matches, the price text is not set here, so the view keeps whatever it
            // last held.
            if (myCostList[i].getServiceId().equals(service.getId())) {
                // For example, a cost of 12.5 is shown as "$ 12.50".
                val decimalFormat = DecimalFormat("0.00")
                holder.servicePriceTXT?.text =   "$ ${decimalFormat.format(myCostList[i].customer.getCost())}"
            }
        }

        holder.serviceItemLAY.setOnClickListener {
            holder.serviceItemLAY.background =
                ContextCompat.getDrawable(context, R.drawable.blue_border_without_padding)

            if (holder.serviceItemLAY.background.constantState == ContextCompat.getDrawable(
                    context, R.drawable.blue_border_without_padding
                )!!.constantState
            ) {
                // Mark the clicked service as selected and clear every other selection
                val model = items[position]
                model.setServiceName(items[position].getServiceName())
                model.setFileLocation(items[position].getFileLocation())
                model.setmClickStatus(true)

                Log.e("CLICK", "ALREADY CLICKED")

                items[position] = model
                // Every other row's model gets its click status set to false, so after a tap only
                // the tapped model is marked selected.
                for (i2 in 0 until items.size) {
                    if (position != i2) {
                        val models = items[i2]
                        models.setServiceName(items[i2].getServiceName())
                        models.setFileLocation(items[i2].getFileLocation())
                        models.setmClickStatus(false)

                        items[i2] = models
                    }
                }
                // Rebinds every row so the previously selected row's border switches back to
                // empty.
                notifyDataSetChanged()
            }
            // Runs after the selection update, so when the host is told about the tap, items
            // already holds the new selection.
            onItemCheckListener.onItemCheck(
                service.getId(),
                service.getServiceName(),
                service.getServiceCode()
            )

        }
    }
}
