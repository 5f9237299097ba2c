/*
 * Robolectric tests of the supplier's My Pinches side: the list and map of taken pinches, the
 * details screen's complete, cancel, photo, call, directions and chat actions, and the bottom bar.
 * Most tests start from taken(), then build MyPinchDetailsActivity from the returned model with
 * details(). Results are checked both on screen and on the server, through Supplier.order and the
 * chat room document that Supplier.room reads.
 */
package com.fenlenix.supplier

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.chat.model.ChatRoom
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.myPinch.SupplierMyPinchActivity
import com.fenlenix.ui.myPinch.pinchDetails.MyPinchDetailsActivity
import com.fenlenix.ui.settings.SettingsActivity
import com.fenlenix.utils.PinchPrefs
import com.fenlenix.utils.SupplierBottomBar
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SupplierMyPinchTest {
    private val api = Supplier.api

    @Before
    fun setUp() {
        TestSupport.server()
        Supplier.prefs()
    }

    /** A pinch the supplier has taken, with the chat room taking it opens. */
    private fun taken(): ResponseMyPinchModel {
        val id = Supplier.openPinch()
        Supplier.logIn()
        // The room is written as taking a pinch in the app leaves it, with pinchStatus "true" and
        // the supplier not hidden. The tests can then see it change to "false" or to hidden.
        Supplier.result(Supplier.room(id).set(ChatRoom().apply { pinchStatus = "true"; hideStatusSupplier = "false" }))
        return Supplier.take(id)
    }

    /**
     * Uses the same extra that a row click sends, so a test can show any model state without going
     * through the list.
     */
    private fun details(model: ResponseMyPinchModel) = Robolectric.buildActivity(MyPinchDetailsActivity::class.java,
        Intent().putExtra("PINCH_DETAILS_MODEL", model)).setup().get()

    private fun yes() = TestSupport.alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

    private fun status(activity: Activity) = TestSupport.text(activity, R.id.pinch_status_TXT)

    /**
     * Each call takes the next recorded intent, so two calls in a row see two different starts.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun myPinchesFromTheBottomBarListAndMapTheTakenPinches() {
        val id = Supplier.openPinch()
        // Set before the screen is built; the My Pinches badge is expected to show it.
        PinchPrefs.perfSupplierUnReadCount = 2
        val home = Supplier.logIn()
        home.findViewById<View>(R.id.myPinch).performClick()
        val mine = Robolectric.buildActivity(SupplierMyPinchActivity::class.java, started(home)).setup().get()
        assertEquals("2", TestSupport.text(mine, R.id.badgeChatTextView))
        val none = mine.findViewById<TextView>(R.id.noPinchTxt)
        // Nothing is taken yet, so the empty-state text shows first.
        TestSupport.waitFor { none.visibility == View.VISIBLE }
        Supplier.take(id)
        // The pinch taken after the screen opened appears only after this refresh.
        Supplier.refresh(mine.findViewById(R.id.swipe))
        val list = mine.findViewById<RecyclerView>(R.id.newpinchesRCV)
        TestSupport.waitFor { Supplier.rows(list).isNotEmpty() }
        val row = Supplier.rows(list)[0]
        assertEquals("IN PROGRESS", TestSupport.text(row, R.id.status_txt))
        assertEquals("301 Congress Ave, Austin, TX - 78701", TestSupport.text(row, R.id.address_TXT))
        assertEquals(View.GONE, none.visibility)
        assertEquals(View.VISIBLE, list.visibility)
        row.findViewById<View>(R.id.mypinch_details_CDV).performClick()
        // The row click passes the whole model under PINCH_DETAILS_MODEL.
        assertEquals(id, (started(mine).getSerializableExtra("PINCH_DETAILS_MODEL") as ResponseMyPinchModel).id)

        mine.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val map = mine.findViewById<View>(R.id.map)
        TestSupport.waitFor { Supplier.described(map, "$ 72.00 Home Cleaning") != null }
        Supplier.described(map, "$ 72.00 Home Cleaning")!!.performClick()
        // On this map the info window's address is in textViewDesc, unlike the home map's
        // addressTxt.
        val window = map.findViewById<TextView>(R.id.textViewDesc)
        assertEquals("301 Congress Ave, Austin, TX - 78701", window.text.toString())
        window.performClick()
        assertEquals(MyPinchDetailsActivity::class.java.name, started(mine).component!!.className)
    }

    @Test
    fun requestingCompletionMovesThePinchAndClosesItsChat() {
        val model = taken()
        val details = details(model)
        assertEquals("PINCH Status : IN PROGRESS", status(details))
        // Reads 0 Minutes ago for a pinch made moments before.
        assertEquals("0 Minutes ago", TestSupport.text(details, R.id.createdTimeTxt))
        // Completing runs the backend's request_to_complete, which moves the pinch from IN
        // PROGRESS to REQUEST_TO_PAY.
        details.findViewById<View>(R.id.completePinchBtn).performClick()
        yes()
        TestSupport.waitFor { status(details) == "PINCH Status : REQUEST_TO_PAY" }
        assertEquals("REQUEST_TO_PAY", Supplier.order(model.id).orderStatus)
        // Completion closes the room (pinchStatus "false") but keeps it visible to the supplier.
        TestSupport.waitFor { Supplier.result(Supplier.room(model.id).get()).getString("pinchStatus") == "false" }
        assertEquals("false", Supplier.result(Supplier.room(model.id).get()).getString("hideStatusSupplier"))
    }

    @Test
    fun aPhotoTakenOnTheDetailsIsUploadedAndShownWithTheUploadedOnes() {
        val model = taken()
        val details = details(model)
        // takePhoto gives a pair whose second part is the photo file.
        val (_, photo) = TestSupport.takePhoto(details, R.id.camera_IMG)
        TestSupport.waitFor { TestSupport.alertMessage() == "Your photo has been uploaded." }
        val uploaded = Supplier.order(model.id)
        // The backend's supplier upload appends one media entry per upload.
        assertEquals(1, uploaded.mediasDTO.size)
        // On the screen built before the upload, the thumbnail opens the local file path.
        Supplier.rows(details.findViewById(R.id.uploaded_img_RCV))[0].performClick()
        val local = started(details)
        assertEquals(ImgViewActivity::class.java.name, local.component!!.className)
        assertEquals(photo.absolutePath, local.getStringExtra("image_url"))

        // A screen built from the server's model opens image_base_url + fileLocation, the files/
        // path the backend's store returned.
        val again = details(uploaded)
        Supplier.rows(again.findViewById(R.id.uploaded_img_RCV))[0].performClick()
        assertEquals(again.getString(R.string.image_base_url) + uploaded.mediasDTO[0].fileLocation, started(again).getStringExtra("image_url"))
    }

    @Test
    fun cancellingGivesThePinchBackAndHidesItsChatAfterCallDirectionsAndChatOpen() {
        val model = taken()
        val details = details(model)
        details.findViewById<View>(R.id.call_TXT).performClick()
        assertEquals("tel:5125550101", started(details).dataString)
        details.findViewById<View>(R.id.direction_IMG).performClick()
        assertEquals("geo:0,0?q=30.2659,-97.7436", started(details).dataString)
        details.findViewById<View>(R.id.start_chat).performClick()
        val chat = started(details)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat gets its ids as strings: the pinch, customer 1 and supplier 2.
        assertEquals(listOf("${model.id}", "1", "2"), listOf("pinchId", "userId", "supplierId").map { chat.getStringExtra(it) })

        // Cancelling runs the backend's supplier cancel-order, which moves IN PROGRESS back to
        // OPEN and removes supplierId. The pinch is then listed as new again for supplier 2.
        details.findViewById<View>(R.id.cancel_TXT).performClick()
        yes()
        TestSupport.waitFor { status(details) == "PINCH Status : OPEN" }
        assertEquals(listOf(model.id), api.getNewPinches(2, "0").blockingGet().map { it.id })
        TestSupport.waitFor { Supplier.result(Supplier.room(model.id).get()).getString("hideStatusSupplier") == "true" }
    }

    @Test
    fun onlyOpenOrInProgressPinchesCanBeCancelledAndTheServerRefusesASecondCompletion() {
        val model = taken()
        // Each status is set only on the local model, so whether a confirmation dialog appears
        // depends on the model given to the screen.
        for ((orderStatus, asks) in listOf("OPEN" to true, "IN PROGRESS" to true, "REQUEST_TO_PAY" to false, "DISPUTE" to false)) {
            model.orderStatus = orderStatus
            val details = details(model)
            // Kept so that a newly shown dialog can be told apart from an older one.
            val before = ShadowDialog.getLatestDialog()
            details.findViewById<View>(R.id.cancel_IMG).performClick()
            assertEquals(orderStatus, asks, ShadowDialog.getLatestDialog() !== before)
            assertEquals(orderStatus == "DISPUTE", details.findViewById<View>(R.id.dispute_reason_TXT).visibility == View.VISIBLE)
        }
        // The server's order is still IN PROGRESS. move() reads the stored status, not the body's,
        // and completePinch is what moves it to REQUEST_TO_PAY.
        model.orderStatus = "REQUEST_TO_PAY"
        api.completePinch(model).blockingGet()
        val details = details(model)
        details.findViewById<View>(R.id.completePinchBtn).performClick()
        yes()
        // The second request is refused in move(), and the title of its Fail is the message the
        // app shows.
        TestSupport.waitFor { TestSupport.alertMessage() == "This PINCH is REQUEST_TO_PAY" }
    }

    @Test
    fun theBottomBarOpensEachTabAndShowsTheChatCount() {
        Supplier.logIn()
        // Built without an intent, to check only the bottom bar.
        val mine = Robolectric.buildActivity(SupplierMyPinchActivity::class.java).setup().get()
        val bar = mine.findViewById<SupplierBottomBar>(R.id.SupplierBottomBar)
        val tabs = listOf(R.id.myProperty to SupplierHomeActivity::class.java, R.id.myPinch to SupplierMyPinchActivity::class.java,
            R.id.chat to ChatMainActivity::class.java, R.id.settings to SettingsActivity::class.java)
        // Each tab must start its own screen, including the My Pinches tab on this same screen.
        for ((tab, screen) in tabs) {
            bar.findViewById<View>(tab).performClick()
            assertEquals(screen.name, started(mine).component!!.className)
        }
        bar.badgeChat(4)
        assertEquals("4", TestSupport.text(bar, R.id.badgeChatTextView))
        assertEquals("Chat", TestSupport.text(bar, R.id.chatTextView))
    }
}
