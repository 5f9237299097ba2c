/*
 * Drives the chat feature as a customer and a supplier who share rooms kept in the Firestore
 * collection NEW_CHAT_ROOMS, with messages under NEW_CHAT/MESSAGES keyed by room id. Tests seed
 * rooms directly with room(), switch the signed-in user with logIn(), open screens through open()
 * and read list rows after forcing a layout with rows(). Unread counts are checked on both sides:
 * the per-room fields in Firestore and the CHAT notification count from the API. Every controller
 * opened is kept and destroyed after the test.
 */
package com.fenlenix.chat

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.network.ApiManager
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.chat.model.ChatRoom
import com.fenlenix.ui.chat.model.MessageModel
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity
import com.fenlenix.pinches.Pinches
import com.fenlenix.supplier.Supplier
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import android.widget.ImageView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog

/** Customer and supplier on one room, through the chat screens; the Firestore stand-in holds the rooms. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * The default Firestore instance, which the screens also get, so documents written here reach
     * them.
     */
    private val db = FirebaseFirestore.getInstance()
    private val opened = ArrayList<ActivityController<*>>()
    /**
     * Used for server-side reads and writes around the screens: notification counts, pushes and
     * the photo upload.
     */
    private val api = ApiManager()

    @Before
    fun setUp() {
        TestSupport.server()
        Supplier.prefs()
    }

    @After
    fun tearDown() = opened.forEach { it.destroy() }

    /** The supplier's home signs in to Firebase (ListViewFragment.login_user); a customer's phone never does. */
    private fun logIn(supplier: Boolean): android.app.Activity {
        // Only the supplier branch creates a Firebase user, with the account for user 2; the
        // customer branch only resets PinchPrefs.userUID. Both then sign in to the API through
        // TestSupport.logIn.
        if (supplier) FirebaseAuth.getInstance().createUserWithEmailAndPassword(FirebaseAccount.email(2), FirebaseAccount.PASSWORD)
        else PinchPrefs.userUID = ""
        return TestSupport.logIn(if (supplier) "supplier@mail.example" else "customer@mail.example")
    }

    private fun <T : android.app.Activity> open(c: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(c, intent).setup()
        opened.add(controller)
        // The opened screen is returned only after one TestSupport.waitFor turn, whose condition
        // is already true.
        TestSupport.waitFor { true }
        return controller.get()
    }

    /** The rows a list shows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView creates its row views only when laid out. Measuring exactly 1080 by 8000
        // pixels gives enough height for every row these tests add, so childCount covers the whole
        // list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A room as the supplier's accept flow (ListViewFragment.createChatRoom) writes it. */
    private fun room(pinchId: Int, customerId: Int = 1, stamp: Long = System.currentTimeMillis(), change: ChatRoom.() -> Unit = {}): String {
        // The id joins the pinch, customer and supplier ids: pinch 9101 for customer 1 gives
        // "pinch:9101-user:1@-supplier:2@". This is the same form the supplier-flow test builds as
        // roomId.
        val id = "pinch:$pinchId-user:$customerId@-supplier:2@"
        db.collection("NEW_CHAT_ROOMS").document(id).set(ChatRoom().apply {
            this.pinchId = "$pinchId"; servieType = "Home Cleaning"; timeStamp = stamp
            userId = "$customerId"; userName = "customer@mail.example"; userUnReadCount = "0"
            supplierId = "2"; supplierName = "supplier@mail.example"; supplierUnReadCount = "0"
            pinchStatus = "true"; inputStatus = "true"; hideStatusCustomer = "false"; hideStatusSupplier = "false"
            propertyAddress = "301 Congress Ave, Austin, TX - 78701"
            // change runs last, so a test can override any default above, such as an unread count
            // or a hide flag.
            change()
        })
        return id
    }

    private fun roomField(id: String, field: String) = db.collection("NEW_CHAT_ROOMS").document(id).get().result!!.getString(field)

    /**
     * The count comes back as a String, and blockingGet waits for the API's answer.
     */
    private fun chatCount(userId: Int) = api.getNotificationsCount("CHAT", false, userId).blockingGet()

    @Test
    fun roomListShowsTheUsersVisibleRoomsNewestFirstAndOpensOne() {
        // Rooms 9101 to 9104 get rising stamps, so 9102 is newer than 9101.
        val now = System.currentTimeMillis()
        room(9101, stamp = now + 1) { userUnReadCount = "2"; supplierName = "older@mail.example" }
        room(9102, stamp = now + 2) { supplierName = "newer@mail.example" }
        // 9103 is hidden for the customer and 9104 belongs to customer 77, so of the four rooms
        // only 9101 and 9102 are expected as rows for customer 1.
        room(9103, stamp = now + 3) { hideStatusCustomer = "true" }
        room(9104, customerId = 77, stamp = now + 4)
        logIn(true)
        // Sent while signed in as the supplier, this gives customer 1 one CHAT notification,
        // checked after switching back.
        api.sendPushNotifications(1, "Hello", 9101).blockingGet()
        logIn(false)
        assertEquals("1", chatCount(1))

        val screen = open(ChatMainActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.chat_room_RCV)
        // Destructuring reads only the first two rows; newest first means 9102 comes before 9101.
        val (newer, older) = rows(list)
        assertEquals("newer@mail.example", newer.text(R.id.nameTXT))
        // A room whose unread count is "0" hides its badge, while "2" is shown as the badge text.
        assertEquals(View.GONE, newer.findViewById<View>(R.id.unread_txt).visibility)
        assertEquals("older@mail.example", older.text(R.id.nameTXT))
        assertEquals("2", older.text(R.id.unread_txt))
        // The customer's bottom bar shows and the supplier's is hidden, since the signed-in user
        // is the customer.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.bottomBar).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.SupplierBottomBar).visibility)
        // Opening the room list clears the customer's CHAT count on the server, which may happen
        // later, so the test waits for "0".
        TestSupport.waitFor { chatCount(1) == "0" }

        older.findViewById<View>(R.id.card_ui).performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        // The row click passes the room's pinch id as a String extra.
        assertEquals("9101", started.getStringExtra("pinchId"))
    }

    @Test
    fun customerAndSupplierTalkInTheRoomTheSupplierOpensByTakingAPinch() {
        // The customer's open pinch exists first, so it is listed among the supplier's new
        // pinches.
        val id = Supplier.openPinch()
        val home = logIn(true)
        // Stripe is connected before taking the pinch; ApiManagerTest shows assigning is refused
        // until payouts are enabled.
        Supplier.connectStripe()
        val newPinches = home.findViewById<RecyclerView>(R.id.newpinchesRCV)
        TestSupport.waitFor { rows(newPinches).isNotEmpty() }
        rows(newPinches).first().findViewById<View>(R.id.pinch_it_btn).performClick()
        // Taking the pinch shows a dialog whose start button opens the chat, so the test waits
        // until that dialog holds the button.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.start) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.start).performClick()
        val supplierChat = open(ChatActivity::class.java, shadowOf(home).nextStartedActivity)
        // Built in the same form room() writes, for customer 1 and supplier 2.
        val roomId = "pinch:$id-user:1@-supplier:2@"
        TestSupport.waitFor { supplierChat.findViewById<TextView>(R.id.pinch_TXT).text.isNotEmpty() }
        // The header joins the service name and the pinch status once the room has loaded.
        assertEquals("Home Cleaning - IN PROGRESS", supplierChat.findViewById<TextView>(R.id.pinch_TXT).text.toString())
        assertEquals("customer@mail.example", supplierChat.findViewById<TextView>(R.id.titleTextView).text.toString())
        supplierChat.findViewById<TextView>(R.id.message_EDT).text = "On my way"
        supplierChat.findViewById<View>(R.id.send_btn).performClick()
        // One push for the room's first message, one for this one.
        TestSupport.waitFor { chatCount(1) == "2" }
        // The customer's room counter is 1 after the supplier's typed message, while chatCount
        // reached 2 because it also counts the room's first message.
        assertEquals("1", roomField(roomId, "userUnReadCount"))

        logIn(false)
        val rooms = open(ChatMainActivity::class.java)
        val row = rows(rooms.findViewById(R.id.chat_room_RCV)).first()
        // The row shows the same counter until the customer opens the room.
        assertEquals("1", row.text(R.id.unread_txt))
        row.findViewById<View>(R.id.card_ui).performClick()
        // The chat starts from the intent the row click produced, so it carries that room's
        // extras.
        val customerChat = open(ChatActivity::class.java, shadowOf(rooms).nextStartedActivity)
        val messages = rows(customerChat.findViewById(R.id.chat_RCV))
        assertEquals("On my way", messages.last().text(R.id.messageTXT))
        // emailTXT shows the sender's full name here, not an email address.
        assertEquals("Sam Supplier", messages.last().text(R.id.emailTXT))
        // Opening the conversation resets the customer's counter to "0".
        assertEquals("0", roomField(roomId, "userUnReadCount"))

        customerChat.findViewById<TextView>(R.id.message_EDT).text = "Thanks"
        customerChat.findViewById<View>(R.id.send_btn).performClick()
        // The supplier's chat from earlier is still open and must show the customer's message
        // without being reopened.
        TestSupport.waitFor { rows(supplierChat.findViewById(R.id.chat_RCV)).last().text(R.id.messageTXT) == "Thanks" }
        // The supplier's conversation is open, so the supplier's count is cleared again at once.
        assertEquals("0", roomField(roomId, "supplierUnReadCount"))
        // The customer's message still sends one CHAT notification to supplier 2, even though the
        // supplier's room counter stayed at 0.
        TestSupport.waitFor { chatCount(2) == "1" }
    }

    @Test
    fun aPhotoInTheConversationOpensInTheFullSizeViewer() {
        ShadowBitmapFactory.setAllowInvalidImageData(false) // a path that holds no image decodes to nothing, as on a phone
        logIn(false)
        val roomId = room(9201)
        // The upload returns a fileLocation; appended to the server's base address, it gives the
        // URL the IMAGE message carries.
        val part = MultipartBody.Part.createFormData("file", "photo.png", Pinches.photo.toRequestBody("image/png".toMediaType()))
        val url = "http://127.0.0.1:18080/" + api.profileImageUpload(1, part).blockingGet().single().fileLocation
        // The message is added straight into the room's collection under NEW_CHAT/MESSAGES, named
        // by the room id, as if the supplier had sent it.
        db.document("NEW_CHAT/MESSAGES").collection(roomId).add(MessageModel().apply {
            messageType = "IMAGE"; imageUrl = url; name = "Sam Supplier"; userUID = "uid-of-the-supplier"
            text = ""; timeStamp = System.currentTimeMillis(); group = roomId
        })
        // Opening the chat directly needs the pinch, customer and supplier ids as String extras.
        val chat = open(ChatActivity::class.java, Intent().putExtra("pinchId", "9201").putExtra("userId", "1").putExtra("supplierId", "2"))
        rows(chat.findViewById(R.id.chat_RCV)).last().findViewById<View>(R.id.image_message).performClick()
        val viewer = open(ImgViewActivity::class.java, shadowOf(chat).nextStartedActivity)
        val photo = viewer.findViewById<ImageView>(R.id.img)
        // The wait ends only when a drawable is set that was not created from pinch_logo, so the
        // logo does not count as the photo.
        TestSupport.waitFor { photo.drawable != null && shadowOf(photo.drawable).createdFromResId != R.drawable.pinch_logo }
        viewer.findViewById<View>(R.id.closeBtn).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aClosedRoomRefusesInput() {
        logIn(true)
        val roomId = room(9301)
        val chat = open(ChatActivity::class.java, Intent().putExtra("pinchId", "9301").putExtra("userId", "1").putExtra("supplierId", "2"))
        // A room from room() has pinchStatus "true", so sending is allowed at first.
        assertTrue(chat.findViewById<View>(R.id.send_btn).isEnabled)
        // As the pinch details screens do when the pinch is cancelled or completed (DisableChatListener).
        db.collection("NEW_CHAT_ROOMS").document(roomId).update("pinchStatus", "false")
        // The open chat is checked only after one TestSupport.waitFor turn following the update.
        TestSupport.waitFor { true }
        assertFalse(chat.findViewById<View>(R.id.send_btn).isEnabled)
        assertFalse(chat.findViewById<View>(R.id.message_EDT).isEnabled)
    }
}
