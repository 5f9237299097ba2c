/*
 * Binds each ResponseNewPinchModel to a row view that shows the address, expiry status, creation
 * age, price, notes, service and images. It hands taps back through OnPinchItClickListener or
 * opens PinchDetailsActivity. onBindViewHolder parses createdDate as UTC and adds expiryTime hours
 * to it. It then maps the TimeAgo text of that instant to a label. Each bind also overwrites the
 * shared myServiceId field.
 */
package com.fenlenix.ui.home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.utils.TimeAgo
import java.io.Serializable
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * myServiceId is reassigned on every bind, so after scrolling it holds the value derived from
 * whichever row was bound last, not from a chosen row.
 */
class ListViewAdapter(
    val items: List<ResponseNewPinchModel>, val context: Context,
    private val onPinchItClickListener: OnPinchItClickListener,
    var myServiceId: Int? = null
) : RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_inflate_new_pinch_items, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val newPinches = items.get(position)
        Log.e(newPinches.locationDTO.toString(), "newPinches")
        System.out.println("new pinches : " + newPinches.toString())
        Log.e(newPinches.serviceType.toString(), "service type...")
        // The two named service types map to fixed ids 1 and 2, and any other type falls back to
        // the model's servicesId.
        if (newPinches.serviceType == "Home Cleaning") {
            myServiceId = 1
        } else if (newPinches.serviceType == "Mow, Blow, & Go") {
            myServiceId = 2
        } else {
            myServiceId = newPinches.servicesId
        }

        // Parts are appended only when non-empty; with every part set to A, B, C and D the text
        // reads "A, B, C - D".
        var address = ""
        if (!newPinches.locationDTO.addressLine1.isNullOrEmpty()) {
            address = address + newPinches.locationDTO.addressLine1 + ", "
        }
        if (!newPinches.locationDTO.city.isNullOrEmpty()) {
            address = address + newPinches.locationDTO.city + ", "
        }
        if (!newPinches.locationDTO.state.isNullOrEmpty()) {
            address = address + newPinches.locationDTO.state
        }
        if (!newPinches.locationDTO.zip.isNullOrEmpty()) {
            address = address + " - " + newPinches.locationDTO.zip
        }
        holder.addressTXT?.text = address

        val date: String = newPinches.createdDate
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        val localDate = LocalDateTime.parse(date, formatter)
        val unixTime = localDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
        Log.d("TAG", "Date in milli :: FOR API >= 26 >>> " + unixTime);
        val expiryHours = newPinches.expiryTime.toInt()
        // Hours become milliseconds in Int arithmetic, e.g. 24 gives 86,400,000; values above 596
        // hours exceed Int range and wrap.
        val expiryMillis = expiryHours * 60 * 60 * 1000
        Log.e("Exprie hours in timeinMilli", expiryMillis.toString())
        val timeinMilli = unixTime + expiryMillis.toLong()
        val expiryAgo: String = TimeAgo().getlongtoago(timeinMilli)
        // Turn the time-ago text of the expiry moment into a status label
        val expiryStatus =
            if (expiryAgo.contains("Minutes")) {
                if (expiryAgo.contains("-"))
                    "Expires in " + expiryAgo.replace("-", "").removeSuffix(" ago") else "Expired " + expiryAgo
            } else if (expiryAgo.contains("Hour")) {
                if (expiryAgo.contains("-")) "Expires in " + expiryAgo.replace("-", "").removeSuffix(" ago") else "Expired " + expiryAgo
            } else if (expiryAgo.contains("Hours")) {
                if (expiryAgo.contains("-")) "Expires in " + expiryAgo.replace("-", "").removeSuffix(" ago") else "Expired " + expiryAgo
            } else {
                // Whole days ahead are counted up, e.g. "-2 Days ago" becomes "Expires in 3 Days";
                // days past keep their count, e.g. "5 Days ago" becomes "Expired 5 Days ago".
                if (expiryAgo == "1 Day ago" || expiryAgo == "-1 Day ago") {
                    if (expiryAgo.contains("-")) "Expires in 2 Days" else "Expired 1 Day ago"
                } else if (expiryAgo == "2 Days ago" || expiryAgo == "-2 Days ago") {
                    if (expiryAgo.contains("-")) "Expires in 3 Days" else "Expired 2 Days ago"
                } else if (expiryAgo == "3 Days ago" || expiryAgo == "-3 Days ago") {
                    if (expiryAgo.contains("-")) "Expires in 4 Days" else "Expired 3 Days ago"
                } else if (expiryAgo == "4 Days ago" || expiryAgo == "-4 Days ago") {
                    if (expiryAgo.contains("-")) "Expires in 5 Days" else "Expired 4 Days ago"
                } else if (expiryAgo == "5 Days ago" || expiryAgo == "-5 Days ago") {
                    if (expiryAgo.contains("-")) "Expires in 6 Days" else "Expired 5 Days ago"
                } else if (expiryAgo == "6 Days ago" || expiryAgo == "-6 Days ago") {
                    if (expiryAgo.contains("-")) "Expires in 7 Days" else "Expired 6 Days ago"
                } else {
                    "Expired " + expiryAgo
                }
            }
        holder.expiryTXT.text = expiryStatus


        // The same createdDate string is parsed again, giving the creation instant without the
        // expiry offset.
        val createdDate = LocalDateTime.parse(date, formatter)
        val unixCreatedTime = createdDate.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
        Log.d("TAG", "Date in milli :: FOR API >= 26 >>> " + unixCreatedTime)
        val createdAgo: String = TimeAgo().getlongtoago(unixCreatedTime)
        // Minus signs are dropped, so a creation time read as ahead still prints as an unsigned
        // age.
        holder.createdTimeTXT.text = "Created " + createdAgo.replace("-", "")


        holder.userNameTXT?.text = newPinches.userLogin
        val df = DecimalFormat("0.00")
        Log.e(newPinches.locationDTO.costList.size.toString(), "list size..")
        // supplierCost is shown with exactly two decimals, e.g. 12.5 gives "$ 12.50".
        holder.priceTXT?.text = "$ " + df.format(newPinches.supplierCost.toDouble())

        // Holders are recycled, so the GONE branch is needed to hide notes left over from a row
        // bound earlier.
        if (newPinches.notes != null && newPinches.notes != "") {
            holder.notesTXT.text = context.getString(R.string.notes) + newPinches.notes
            holder.notesTXT.visibility = View.VISIBLE
        } else {
            holder.notesTXT.visibility = View.GONE
        }
        holder.serviceRequestTXT?.text = "Service Requested : " + newPinches.serviceType
        // The custom label replaces the service type only when customService is true; null or
        // false keep serviceType.
        if (newPinches.customService != null) {
            if (newPinches.customService == true) {
                holder.serviceRequestTXT?.text =
                    "Service Requested : " + newPinches.customServiceLable
            }
        }

        // Image paths are relative and joined to the image_base_url string resource; the
        // placeholder shows while loading and also on failure.
        Glide.with(context)
            .load(context.getString(R.string.image_base_url) + newPinches.locationDTO.imageURL)
            .placeholder(R.drawable.no_prop_img)
            .error(R.drawable.no_prop_img)
            .into(holder.serviceIMG)

        Glide.with(context)
            .load(context.getString(R.string.image_base_url) + newPinches.userImageLocation)
            .placeholder(R.drawable.ic_user_image)
            .error(R.drawable.ic_user_image)
            .centerCrop()
            .into(holder.userIMG)

        // Handles only the pinch action by passing this row's model to the caller's listener; the
        // adapter itself does nothing else.
        holder.pinchItBTN.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onPinchItClickListener.onPinchIt(newPinches)
            }
        })

        // A tap anywhere on the row opens the details screen with the model under
        // "PINCH_DETAILS_MODEL"; the cast throws ClassCastException if the model is not
        // Serializable.
        holder.pinchLAY.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, PinchDetailsActivity::class.java)
                intent.putExtra("PINCH_DETAILS_MODEL", newPinches as Serializable)
                context.startActivity(intent)
            }
        })


    }

    /**
     * Lets the owning screen decide what pinching an item does, keeping that logic out of the
     * adapter.
     */
    interface OnPinchItClickListener {
        fun onPinchIt(item: ResponseNewPinchModel)
    }

}
