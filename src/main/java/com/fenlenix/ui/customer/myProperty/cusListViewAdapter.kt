/*
 * Binds a list of the user's property records to card rows in a RecyclerView. Each row shows the
 * record's address, status, notes, room counts, relative creation time and photo, along with the
 * saved user name and picture. Each bind also sets three click handlers: one opens the pinch
 * creation screen with the whole record, one opens the property screen with its id, and one
 * confirms before passing the id to the listener given at construction. The adapter never changes
 * items itself.
 */
package com.fenlenix.ui.customer.myProperty

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenlenix.R
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.ui.customer.addProperty.CreatePropertyActivity
import com.fenlenix.ui.customer.createPinch.CreatePinchActivity
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.TimeAgo

import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class cusListViewAdapter(
    val items: List<ResponseMyPropertyModel>,
    val context: Context,
    private val onPinchItClickListener: OnPinchItClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Callback for a confirmed delete; the id is passed as-is and may be null.
     */
    interface OnPinchItClickListener {
        fun onDeleteProperty(propertyId: Int?)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_my_property_items, parent, false)
        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items[position]


        // Joins only the non-empty parts, so "12 Elm St", "Austin", "TX", "78701" becomes "12 Elm
        // St, Austin, TX - 78701".
        var add = ""
        if (!item.addressLine1.isNullOrEmpty() ) {
            add = "${add.plus(item.addressLine1)}, "

        }
        if (!item.city.isNullOrEmpty()) {
            add = "${add.plus(item.city)}, "

        }
        if (!item.state.isNullOrEmpty() ) {
            add = "${add.plus(item.state)}"

        }

        if (!item.zip.isNullOrEmpty()) {
            add = "${add.plus(" - ${item.zip}")}"

        }

        holder.addressTXT.text = add

        // A null flag counts as false; INVISIBLE keeps the label's space so rows stay the same
        // height.
        if (item.activePinches == true) {
            holder.orderStatusTXT.text = "PINCH IN PROGRESS"
            holder.orderStatusTXT.visibility = View.VISIBLE
        } else {

            holder.orderStatusTXT.visibility = View.INVISIBLE

        }

        // An exception anywhere in this block skips its remaining steps, and a recycled row keeps
        // the texts and colour from its previous binding. The images and click handlers below are
        // still set.
        try {

            holder.userNameTXT.text = PinchPrefs.userName
            holder.propertyType.text = "Property Type : " + item.propertyType.toString()

            Log.e("NOTES", item.description)

            if (!item.description.equals("", true)) {
                holder.notesTXT.text = "Notes : ${item.description}"
                holder.notesTXT.visibility = View.VISIBLE


            } else {
                holder.notesTXT.visibility = View.GONE
            }
            holder.bedroomTXT.text = "${item.bedrooms.toInt()} Bedroom"
            holder.bathTXT.text = "${item.bathrooms.toInt()} Bathroom"

            // The trailing Z is matched as a literal, and the time is then read as UTC to get
            // epoch milliseconds. Strings with fractional seconds or a numeric offset fail to
            // parse and land in the catch.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            val dateTime: LocalDateTime = LocalDateTime.parse(item.createdDate, formatter)

            val startDateValue = dateTime.atOffset(ZoneOffset.UTC).toInstant().toEpochMilli()
            Log.d("TAG", "Date in milli :: FOR API >= 26 >>> " + startDateValue)
            val timeAgo = TimeAgo()
            val timeAgoString = timeAgo.getlongtoago(startDateValue)
            // Every minus sign in the relative-time text is removed.
            holder.expiryTXT.text =
                "Created ${timeAgoString.replace("-", "")}"

            // A null imageURL becomes "null" here, so it takes the white-text branch.
            if (item.imageURL.toString() == "") {

                holder.updateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.darkGray
                    ))

            } else {

                holder.updateText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    ))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The stored path is appended to the base URL; on a failed load the placeholder image
        // stays.
        Glide.with(context).load(
            context.resources.getString(R.string.image_base_url) + item.imageURL)
            .placeholder(R.drawable.no_prop_img).error(
                R.drawable.no_prop_img).into(holder.serviceIMG)

        Glide.with(context).load(
            PinchPrefs.userImage).placeholder(R.drawable.ic_user_image).error(
            R.drawable.ic_user_image).into(holder.userImage)

        // Handlers are set on every bind so each click acts on the item now shown in this row, not
        // one from an earlier binding.
        holder.createPinchBtn.setOnClickListener {


            val intent = Intent(context, CreatePinchActivity::class.java)
            // Throws ClassCastException on click if the model does not implement Serializable.
            intent.putExtra("PINCH_DETAILS_MODEL", item as Serializable)
            context.startActivity(intent)

        }

        holder.pinchLAY.setOnClickListener {

            val intent = Intent(context, CreatePropertyActivity::class.java)
            // Throws on click if the record has no id.
            intent.putExtra("PINCH_ID", item.id!!)
            context.startActivity(intent)

        }

        holder.deleteIMG.setOnClickListener {

            val builder: AlertDialog.Builder = AlertDialog.Builder(context)

            builder.setTitle("Alert")
                .setMessage("Are you sure you want to delete this property ?")

            // The positive button is labelled "No" and only closes the dialog; the delete runs
            // from the negative button labelled "Yes".
            builder.setPositiveButton("No"){dialogInterface, which ->
                dialogInterface.dismiss()
            }

            builder.setNegativeButton("Yes"){dialogInterface, which ->
                onPinchItClickListener.onDeleteProperty(item.id)
                dialogInterface.dismiss()
            }
            // Create the AlertDialog
            builder.show()

        }
    }

}
