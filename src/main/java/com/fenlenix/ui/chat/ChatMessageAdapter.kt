/*
 * Turns a list of Firestore message snapshots into chat rows. getItemViewType picks one of five
 * layouts from the message type and from whether the sender's userUID matches the current user's.
 * onCreateViewHolder inflates that layout, and onBindViewHolder fills in the name, the text or
 * image, and the avatar. The two avatar URLs come from the room document and are chosen by the
 * sender and the supplier flag. The list is fixed for the adapter's life; ChatActivity builds a
 * new adapter for each update.
 */
package com.fenlenix.ui.chat

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.firestore.DocumentSnapshot
import com.fenlenix.BuildConfig
import com.fenlenix.R
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.RoundedImageView

// RecyclerView.Adapter class for populating the list of messages.
// Uses dynamic layout populate based on item.getViewType().
class ChatMessageAdapter(
    var messageSnapshot: List<DocumentSnapshot>,
    var mContext: Context,
    var mUserImage: String?,
    var mSupplierImage: String?
) :
    RecyclerView.Adapter<ChatMessageAdapter.ViewHolder>() {

    /**
     * Every layout must contain the four ids looked up in ViewHolder, because the holder finds
     * them for all view types.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // The view types are the companion constants returned by getItemViewType.
        val layoutId = when (viewType) {
            OUTGOING_MESSAGE -> R.layout.chat_outgoing_message_view
            OUTGOING_IMAGE -> R.layout.chat_outgoing_image_view
            INCOMING_MESSAGE -> R.layout.chat_message_view
            INCOMING_IMAGE -> R.layout.chat_image_view
            PINCH_MESSAGE -> R.layout.chat_pinch_message_view
            else -> -1
        }
        val view: View = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    // Call this method when we want to populate a particular item.
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Fields are read by name from the snapshot, and a missing field reads as null.
        val message = messageSnapshot.get(position)
        holder.nameTextView.text = message.getString("name")
        // Image messages load imageUrl into a 130 by 130 centre crop, with the logo shown while
        // loading and on error. Every other type, PINCH included, shows its text.
        if (message.getString("messageType").equals("IMAGE")) {
            Glide.with(mContext)
                .load(message.getString("imageUrl"))
                .placeholder(R.drawable.pinch_logo)
                .error(R.drawable.pinch_logo)
                .centerCrop()
                .override(130, 130)
                .into(holder.messageImageView)
        } else {
            holder.messageTextView.text = message.getString("text")
        }
        // PINCH messages show the app's own icon, picked by the build's application id. An id
        // outside the three listed leaves the avatar untouched.
        if (message.getString("messageType").equals("PINCH")) {
            if (BuildConfig.APPLICATION_ID == "com.fenlenix.dev") {
                Glide.with(this.mContext)
                    .load(R.drawable.ic_dev_round)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .centerCrop()
                    .override(130, 130)
                    .into(holder.profileImageView)
            } else if (BuildConfig.APPLICATION_ID == "com.fenlenix.uat") {
                Glide.with(this.mContext)
                    .load(R.drawable.ic_uat_round)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .centerCrop()
                    .override(130, 130)
                    .into(holder.profileImageView)
            } else if (BuildConfig.APPLICATION_ID == "com.fenlenix") {
                Glide.with(this.mContext)
                    .load(R.drawable.ic_prod_round)
                    .placeholder(R.drawable.ic_user_avatar)
                    .error(R.drawable.ic_user_avatar)
                    .centerCrop()
                    .override(130, 130)
                    .into(holder.profileImageView)
            }
        } else {
            // Own messages show the image for the current user's side, and other messages show the
            // opposite side's image. For example, a supplier sees mSupplierImage on its own rows
            // and mUserImage on the customer's rows.
            if (PinchPrefs.userUID.equals(message.getString("userUID"))) {
                if (PinchPrefs.isSupplier) {
                    Glide.with(mContext)
                        .load(mSupplierImage)
                        .placeholder(R.drawable.ic_user_avatar)
                        .error(R.drawable.ic_user_avatar)
                        .centerCrop()
                        .override(130, 130)
                        .into(holder.profileImageView)
                } else {
                    Glide.with(mContext)
                        .load(mUserImage)
                        .placeholder(R.drawable.ic_user_avatar)
                        .error(R.drawable.ic_user_avatar)
                        .centerCrop()
                        .override(130, 130)
                        .into(holder.profileImageView)
                }
            } else {
                if (PinchPrefs.isSupplier) {
                    Glide.with(mContext)
                        .load(mUserImage)
                        .placeholder(R.drawable.ic_user_avatar)
                        .error(R.drawable.ic_user_avatar)
                        .centerCrop()
                        .override(130, 130)
                        .into(holder.profileImageView)
                } else {
                    Glide.with(mContext)
                        .load(mSupplierImage)
                        .placeholder(R.drawable.ic_user_avatar)
                        .error(R.drawable.ic_user_avatar)
                        .centerCrop()
                        .override(130, 130)
                        .into(holder.profileImageView)
                }
            }
        }
        // The click opens the full image for any row, using the message's imageUrl. ChatActivity
        // sends text messages with imageUrl set to an empty string.
        holder.messageImageView.setOnClickListener {
            val intent = Intent(mContext, ImgViewActivity::class.java)
            intent.putExtra("image_url", message.getString("imageUrl"))
            // ImgViewActivity loads the URL as it is only for this status.
            intent.putExtra("order_status", "REQUEST_TO_PAY")
            mContext.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return messageSnapshot.size
    }

    /**
     * Own PLAIN_TEXT and IMAGE messages are outgoing, and everyone else's are incoming. PINCH gets
     * its own layout whoever sent it.
     */
    override fun getItemViewType(position: Int): Int {
        val type = messageSnapshot[position].getString("messageType")
        val senderUID =
            messageSnapshot[position].getString("userUID")
        // A null type or UID compares unequal through equals, so a message without messageType
        // falls through to the last branch.
        val currentUserUID = PinchPrefs.userUID

        return when {
            !currentUserUID.equals(senderUID) && type.equals("PLAIN_TEXT") -> {
                INCOMING_MESSAGE // incoming text message
            }
            !currentUserUID.equals(senderUID) && type.equals("IMAGE") -> {
                INCOMING_IMAGE // incoming image
            }
            currentUserUID.equals(senderUID) && type.equals("PLAIN_TEXT") -> {
                OUTGOING_MESSAGE // outgoing text message
            }
            currentUserUID.equals(senderUID) && type.equals("IMAGE") -> {
                OUTGOING_IMAGE // outgoing image
            }
            // An unknown type reaches super.getItemViewType, which returns 0, the OUTGOING_MESSAGE
            // layout.
            type.equals("PINCH") -> {
                PINCH_MESSAGE // pinch message
            }
            else -> when (type) {
                "PLAIN_TEXT" -> INCOMING_MESSAGE
                "IMAGE" -> INCOMING_IMAGE
                else -> super.getItemViewType(position)
            }
        }
    }

    // The ViewHolder class defines the views for each item.
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned once in init from the item layout; the same four views are bound for every view
         * type.
         */
        var profileImageView: RoundedImageView
        var messageImageView: ImageView
        var nameTextView: TextView
        var messageTextView: TextView


        init {
            // Get the View instances for the views that make up an item.
            profileImageView = itemView.findViewById(R.id.pinch_IMG)
            messageImageView = itemView.findViewById(R.id.image_message)
            nameTextView = itemView.findViewById(R.id.emailTXT)
            messageTextView = itemView.findViewById(R.id.messageTXT)

        }
    }

    /**
     * These values are the layout keys in onCreateViewHolder.
     */
    companion object {
        /**
         * The values double as view types and must stay distinct, since onCreateViewHolder maps
         * each one to its own layout.
         */
        const val OUTGOING_MESSAGE = 0
        const val OUTGOING_IMAGE = 1
        const val INCOMING_MESSAGE = 2
        const val INCOMING_IMAGE = 3
        const val PINCH_MESSAGE = 4
    }
}
