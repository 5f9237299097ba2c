/*
 * Runs a live chat between a customer and a supplier over one pinch, backed by Firestore. onCreate
 * works out the three ids and names the room from them. It then opens two snapshot listeners: one
 * on the room document for the title, input state and read counts, and one on the room's messages
 * that rebuilds ChatMessageAdapter each time. sendMessage adds a message, raises the other side's
 * unread count and asks ChatPresenter for a push notification. Both listeners are removed in
 * onDestroy.
 */
package com.fenlenix.ui.chat

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.kaopiz.kprogresshud.KProgressHUD
import com.fenlenix.R
import com.fenlenix.databinding.ActivityChatBinding
import com.fenlenix.network.model.ChatPinchModel
import com.fenlenix.network.model.ResponseImageUpload
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.ui.chat.model.MessageModel
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.setScreenHeader
import com.fenlenix.utils.showAlert
import com.fenlenix.utils.showProgressHud
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats with a new SimpleDateFormat on each call. sendMessage passes "MM/dd/yyyy hh:mm a", which
 * gives a 12-hour time with an AM/PM marker.
 */
fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
    val formatter = SimpleDateFormat(format, locale)
    return formatter.format(this)
}

/**
 * The name of a pinch's chat room, which is also its message group (as the home screens name it
 * when the pinch is taken).
 */
fun chatRoomName(pinchId: Any?, userId: Any?, supplierId: Any?) =
    "pinch:" + pinchId + "-user:" + userId + "@-supplier:" + supplierId + "@"

/**
 * The conversation of one room. Opened after a supplier accepts a pinch ("chatRoom" with the
 * order as "model") or from a room in ChatMainActivity ("pinchId", "userId", "supplierId").
 */
class ChatActivity : AppCompatActivity(), ChatConstruct.View {
    lateinit var binding: ActivityChatBinding
    private var presenter: ChatPresenter? = null
    private var myProgressDialog: KProgressHUD? = null
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Holds both snapshot registrations so that onDestroy can remove them.
     */
    private val listeners = ArrayList<ListenerRegistration>()
    private lateinit var roomRef: DocumentReference
    /**
     * Latest room snapshot, null until the room listener first fires. Until then a send counts
     * from an unread total of "0", and the adapter gets no avatar URLs.
     */
    private var room: DocumentSnapshot? = null
    /**
     * Kept as strings, but pinchId and the recipient id are passed through toInt(), so they must
     * hold whole numbers.
     */
    private var pinchId = ""
    private var userId = ""
    private var supplierId = ""

    // Room fields are prefixed by side: "user..." for the customer, "supplier..." for the supplier.
    private val mySide = if (PinchPrefs.isSupplier) "supplier" else "user"
    /**
     * For a supplier, the title reads "userName" and a send raises "userUnReadCount". For a
     * customer it is the reverse.
     */
    private val otherSide = if (PinchPrefs.isSupplier) "user" else "supplier"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        if (intent.getBooleanExtra("chatRoom", false)) {
            val model = intent.getSerializableExtra("model") as ResponsePinchITModel
            pinchId = model.id.toString()
            userId = model.userId.toString()
            supplierId = model.supplierId.toString()
        } else {
            // Each of the three extras must be present, or the non-null assertion throws.
            pinchId = intent.getStringExtra("pinchId")!!
            userId = intent.getStringExtra("userId")!!
            supplierId = intent.getStringExtra("supplierId")!!
        }
        // For ids 12, 34 and 56 this gives "pinch:12-user:34@-supplier:56@", which keys both the
        // room document and the message collection.
        val group = chatRoomName(pinchId, userId, supplierId)
        // Left empty here; the room listener later sets the title to the other side's name.
        setScreenHeader("")
        binding.chatRCV.layoutManager = LinearLayoutManager(this)

        presenter = ChatPresenter()
        presenter!!.bind(this)
        presenter!!.onChatPinchDetails(pinchId.toInt())
        // Sent with isChat "true" and isNewOrder "false". The reply reaches
        // onResetChatNotification, which does nothing with it.
        presenter!!.onResetNotifications("true", "false", PinchPrefs.userID)

        roomRef = firestore.collection("NEW_CHAT_ROOMS").document(group)
        listeners.add(roomRef.addSnapshotListener { snapshot, _ ->
            if (snapshot != null && snapshot.exists()) {
                room = snapshot
                findViewById<TextView>(R.id.titleTextView).text = snapshot.getString(otherSide + "Name")
                // A room whose pinch was cancelled or completed takes no more messages.
                val open = snapshot.getString("pinchStatus") != "false" && snapshot.getString("inputStatus") != "false"
                binding.messageEDT.isEnabled = open
                binding.sendBtn.isEnabled = open
                // While the conversation is open, everything in it counts as read.
                if (snapshot.getString(mySide + "UnReadCount") != "0") {
                    roomRef.update(mySide + "UnReadCount", "0")
                }
            }
        })
        // Each snapshot holds the whole collection in timeStamp order and replaces the adapter,
        // then scrolls to the newest message. Avatar URLs come from whichever room snapshot is
        // held at that moment.
        listeners.add(firestore.document("NEW_CHAT/MESSAGES").collection(group).orderBy("timeStamp")
            .addSnapshotListener { snapshot, _ ->
                if (snapshot != null) {
                    binding.chatRCV.adapter = ChatMessageAdapter(snapshot.documents, this,
                        room?.getString("userImage"), room?.getString("supplierImage"))
                    binding.chatRCV.scrollToPosition(snapshot.documents.size - 1)
                }
            })

        binding.sendBtn.setOnClickListener {
            val text = binding.messageEDT.text.toString().trim()
            if (text.isNotEmpty()) {
                sendMessage(text, group)
            }
        }
    }

    private fun sendMessage(text: String, group: String) {
        val message = MessageModel()
        message.text = text
        message.contentType = ""
        message.imageUrl = ""
        message.messageType = "PLAIN_TEXT"
        message.name = PinchPrefs.userName
        message.date = Date().toString("MM/dd/yyyy hh:mm a")
        message.timeStamp = System.currentTimeMillis()
        message.userUID = PinchPrefs.userUID
        message.group = group
        // The input is cleared at once, before the result of the write is known.
        binding.messageEDT.setText("")

        // Nothing else happens when the add fails.
        firestore.document("NEW_CHAT/MESSAGES").collection(group).add(message).addOnCompleteListener {
            if (it.isSuccessful) {
                // The other side gets one more unread message; the room moves to the top of the lists.
                val count = (room?.getString(otherSide + "UnReadCount") ?: "0").toInt() + 1
                roomRef.update(otherSide + "UnReadCount", count.toString(), "timeStamp", message.timeStamp)
                // The push goes to the id of the side that did not send the message.
                val recipientId = if (PinchPrefs.isSupplier) userId else supplierId
                presenter!!.onSendPushNotifications(recipientId.toInt(), text, pinchId.toInt())
            }
        }
    }

    override fun showProgressBar(visible: Boolean) {
        if (visible) {
            myProgressDialog = showProgressHud()
        } else {
            // The push notification hides the bar without having shown it.
            myProgressDialog?.dismiss()
        }
    }

    override fun showErrorDialog(localizedMessage: String) {
        showAlert(localizedMessage)
    }

    /**
     * Only the first entry is used, shown as "serviceType - orderStatus". An empty list leaves the
     * text as it is.
     */
    override fun getChatPinchDetails(it: List<ChatPinchModel>) {
        if (it.isNotEmpty()) {
            findViewById<TextView>(R.id.pinch_TXT).text = it[0].serviceType + " - " + it[0].orderStatus
        }
    }

    override fun onNotificationSuccess(it: ResponseImageUpload) {
        Log.e("Notification sent", "Notification sent")
    }

    override fun onResetChatNotification(aModel: ResponseImageUpload) {
    }

    /**
     * Removing the listeners first stops callbacks that would touch the binding or the presenter
     * after it is unbound.
     */
    override fun onDestroy() {
        for (listener in listeners) listener.remove()
        presenter!!.unbind()
        super.onDestroy()
    }
}
