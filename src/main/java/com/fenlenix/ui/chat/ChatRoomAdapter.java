/*
 * RecyclerView adapter that shows chat rooms from a list of Firestore document snapshots, one card
 * per document. Each bind reads string fields for the name, unread badge, address and service,
 * formats the timeStamp long as a date, and loads the property image with Glide. It also wires the
 * card so a tap passes the room's ids, images and displayed name to the itemClick callback. Which
 * name and unread count a row shows depends on PinchPrefs.INSTANCE.isSupplier() at bind time.
 */
package com.fenlenix.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.firestore.DocumentSnapshot;
import com.fenlenix.R;
import com.fenlenix.utils.PinchPrefs;
import com.fenlenix.utils.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChatRoomAdapter extends RecyclerView.Adapter<ChatRoomAdapter.ViewHolder> {

    /**
     * Read by position on every bind and for the count. The adapter keeps the list it is given, so
     * later changes to that list need a notify call before they show.
     */
    List<DocumentSnapshot> roomSnapshots;
    Context mContext;

    /**
     * Leaves every field null; roomSnapshots, mContext and itemClick must be set before rows are
     * counted, bound or tapped.
     */
    public ChatRoomAdapter() {
    }

    /**
     * Package-private; called only from the card's click listener set in onBindViewHolder.
     */
    itemClick itemClick;

    public ChatRoomAdapter(List<DocumentSnapshot> roomSnapshots, Context mContext, itemClick itemClick) {
        this.roomSnapshots = roomSnapshots;
        this.mContext = mContext;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_room_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        DocumentSnapshot snapshot = roomSnapshots.get(position);
        // Suppliers see userName and supplierUnReadCount. Others see supplierName and
        // userUnReadCount. Counts are stored as strings. The badge is shown only when the count is
        // not "0"; a recycled row starts hidden.
        holder.unReadTextView.setVisibility(View.GONE);
        if (PinchPrefs.INSTANCE.isSupplier()) {
            holder.nameTextView.setText(snapshot.getString("userName"));
            if (!snapshot.getString("supplierUnReadCount").equals("0")) {
                holder.unReadTextView.setText(snapshot.getString("supplierUnReadCount"));
                holder.unReadTextView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.nameTextView.setText(snapshot.getString("supplierName"));
            if (!snapshot.getString("userUnReadCount").equals("0")) {
                holder.unReadTextView.setText(snapshot.getString("userUnReadCount"));
                holder.unReadTextView.setVisibility(View.VISIBLE);
            }
        }

        holder.addressTextView.setText(snapshot.getString("propertyAddress"));
        holder.serviceTextView.setText(snapshot.getString("servieType"));
        String date = getFormattedDateFromTimestamp(snapshot.getLong("timeStamp"));
        holder.dateTextView.setText(date);
        String profileImage = snapshot.getString("propertyImage");
        // Glide decodes the image at 130 by 130 pixels and center-crops it; no_prop_img shows
        // while loading and again if the load fails.
        Glide.with(mContext)
                .load(profileImage)
                .placeholder(R.drawable.no_prop_img)
                .error(R.drawable.no_prop_img)
                .centerCrop()
                .override(130, 130)
                .into(holder.profileImageView);
        // pinchId, userImage and supplierImage are read at bind time and captured by the listener,
        // while supplierId, userId and propertyImage are read when the card is tapped; both sets
        // come from the same snapshot object.
        String pinchId = snapshot.getString("pinchId");

        String userImage = snapshot.getString("userImage");
        String supplierImage = snapshot.getString("supplierImage");

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed name goes into otherName. It is taken from the text view, so it
                // follows the supplier or user choice above.
                itemClick.onItemClick(snapshot.getString("supplierId"), snapshot.getString("userId"), snapshot.getString("propertyImage"), holder.nameTextView.getText().toString(),pinchId, userImage, supplierImage);
            }
        });

    }

    @Override
    public int getItemCount() {
        return roomSnapshots.size();
    }

    /**
     * Views are looked up once for each inflated chat_room_item and reused across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView profileImageView;
        TextView nameTextView;
        TextView serviceTextView;
        TextView addressTextView;
        TextView dateTextView;
        TextView unReadTextView;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImageView = itemView.findViewById(R.id.image_profile);
            nameTextView = itemView.findViewById(R.id.nameTXT);
            serviceTextView = itemView.findViewById(R.id.txt_service);
            addressTextView = itemView.findViewById(R.id.state_city_txt);
            dateTextView = itemView.findViewById(R.id.date_txt);
            unReadTextView = itemView.findViewById(R.id.unread_txt);
            cardView = itemView.findViewById(R.id.card_ui);
        }
    }

    /**
     * SimpleDateFormat uses the device's default time zone and locale, so one timestamp can show
     * different days on different devices: 0 ms is 01/01/1970 in UTC but 12/31/1969 in a zone
     * behind UTC. Because a new formatter is made each call, no instance is shared between
     * threads.
     */
    public static String getFormattedDateFromTimestamp(long timestampInMilliSeconds) {
        Date date = new Date();
        date.setTime(timestampInMilliSeconds);
        return new SimpleDateFormat("MM/dd/yyyy").format(date);
    }

    /**
     * Callback for a tapped room. otherName receives the other party's display name.
     */
    interface itemClick {
        /**
         * Takes seven strings in a fixed order, with supplierId before userId. Any of them may be
         * null when the snapshot lacks that field, because Firestore's getString returns null for
         * a missing field.
         */
        void onItemClick(String supplierId, String userId, String propImage, String otherName, String pinchId, String userImage, String supplierImage);
    }

}
