/*
 * Shows the signed-in user's chat rooms from a live Firestore query and opens ChatActivity on a
 * tap. onCreate picks the bottom bar and the query fields by PinchPrefs.isSupplier, asks the
 * presenter to reset notifications, and registers a snapshot listener that rebuilds the list on
 * each change. Both the listener registration and the presenter binding are released in onDestroy.
 */
package com.fenlenix.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.fenlenix.R
import com.fenlenix.databinding.FragmentChatBinding
import com.fenlenix.network.model.ChatPinchModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showAlert

/**
 * The chat tab: the user's rooms, newest first, with the unread counts. A tap opens the
 * conversation.
 */
class ChatMainActivity : AppCompatActivity(), ChatRoomAdapter.itemClick, ChatConstruct.View {
    lateinit var binding: FragmentChatBinding
    private var presenter: ChatPresenter? = null
    /**
     * Kept so onDestroy can stop the snapshot listener; without that, updates would keep reaching
     * the binding after the screen is gone.
     */
    private var roomsListener: ListenerRegistration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_chat)
        if (PinchPrefs.isSupplier) {
            binding.SupplierBottomBar.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
        } else {
            binding.SupplierBottomBar.visibility = View.GONE
            binding.bottomBar.visibility = View.VISIBLE
        }
        setScreenHeader(getString(R.string.chat_title))
        binding.chatRoomRCV.layoutManager = LinearLayoutManager(this)

        presenter = ChatPresenter()
        presenter!!.bind(this)
        // Runs each time the screen is created, before the rooms query is set up.
        presenter!!.onResetNotifications("true", "false", PinchPrefs.userID)

        // Ids are stored as strings. Rooms the user hid (closed pinches) are left out.
        val side = if (PinchPrefs.isSupplier) "supplier" else "user"
        val hideStatus = if (PinchPrefs.isSupplier) "hideStatusSupplier" else "hideStatusCustomer"
        // The filter field is side plus Id, so a supplier is matched on supplierId and a customer
        // on userId. Two equality filters with an ordering on a third field need a Firestore
        // composite index.
        roomsListener = FirebaseFirestore.getInstance().collection("NEW_CHAT_ROOMS")
            .whereEqualTo(side + "Id", PinchPrefs.userID.toString())
            .whereEqualTo(hideStatus, "false")
            .orderBy("timeStamp", Query.Direction.DESCENDING)
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null) {
                    // On an error the snapshot is null, which leaves the list as it was; the empty
                    // label follows the latest result.
                    binding.noChatTXT.visibility = if (snapshot.documents.isEmpty()) View.VISIBLE else View.GONE
                    // The adapter is rebuilt from every snapshot, so each change redraws the whole
                    // list.
                    binding.chatRoomRCV.adapter = ChatRoomAdapter(snapshot.documents, this, this)
                }
            }
    }

    override fun onItemClick(supplierId: String, userId: String, propImage: String?, otherName: String?,
                             pinchId: String, userImage: String?, supplierImage: String?) {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra("pinchId", pinchId)
        intent.putExtra("userId", userId)
        intent.putExtra("supplierId", supplierId)
        startActivity(intent)
    }

    override fun onResetChatNotification(aModel: ResponseImageUpload) {
        // Clears the supplier unread count and both badges whatever the role, since only one of
        // the two bars is visible.
        PinchPrefs.perfSupplierUnReadCount = 0
        binding.bottomBar.badgeChatTextView!!.visibility = View.GONE
        binding.SupplierBottomBar.badgeChatTextView!!.visibility = View.GONE
    }

    override fun showErrorDialog(localizedMessage: String) {
        showAlert(localizedMessage)
    }

    // Only the notification reset runs here, and it shows no progress, pinch or push result.
    override fun showProgressBar(visible: Boolean) {
    }

    override fun getChatPinchDetails(it: List<ChatPinchModel>) {
    }

    override fun onNotificationSuccess(it: ResponseImageUpload) {
    }

    override fun onDestroy() {
        roomsListener?.remove()
        presenter!!.unbind()
        super.onDestroy()
    }
}
