/*
 * Robolectric tests that drive the customer's pinch screens against the local test backend,
 * through the same API the app calls. setUp signs the customer in, and each test creates an order
 * through the API. Pinches.supplierMoves then advances the order as the supplier would, using the
 * supplier's token. The tests open the list, the details or the photo screen and click through
 * them. Results are asynchronous, so assertions that depend on a network call or a chat-room write
 * sit inside waitFor. Backend.stop makes the server unreachable for the offline cases.
 */
package com.fenlenix.pinches

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.fenlenix.R
import com.fenlenix.TestSupport.alert
import com.fenlenix.TestSupport.alertMessage
import com.fenlenix.TestSupport.text
import com.fenlenix.TestSupport.waitFor
import com.fenlenix.TestSupport.waitForNoConnectionAlert
import com.fenlenix.pinches.Pinches.api
import com.fenlenix.pinches.Pinches.click
import com.fenlenix.pinches.Pinches.mine
import com.fenlenix.pinches.Pinches.next
import com.fenlenix.pinches.Pinches.ok
import com.fenlenix.pinches.Pinches.order
import com.fenlenix.pinches.Pinches.start
import com.fenlenix.pinches.Pinches.supplierMoves
import com.fenlenix.supplier.Supplier
import com.fenlenix.ui.chat.model.ChatRoom
import com.fenlenix.ui.customer.customerMyPinch.CusMyPinchDetailsActivity
import com.fenlenix.ui.customer.customerMyPinch.ImgViewActivity
import com.fenlenix.ui.customer.customerMyPinch.MyPinchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The customer's pinches: the list, a pinch's details and actions, its photos full size. */
@RunWith(RobolectricTestRunner::class)
class MyPinchTest {
    /**
     * Runs before every test, so each test starts from the server's seed with the customer signed
     * in and the help overlays marked as seen.
     */
    @Before
    fun setUp() = Pinches.customer()

    /**
     * Fetches the order fresh on each call, so a screen opened after supplierMoves gets the new
     * status. The order must be in one of the statuses in Pinches.OPEN, or single throws.
     */
    private fun details(id: Int): CusMyPinchDetailsActivity =
        start(CusMyPinchDetailsActivity::class.java, Intent().putExtra("PINCH_DETAILS_MODEL", mine(id)))

    /**
     * The text carries a "Status: " prefix, which the assertions below include.
     */
    private fun status(screen: CusMyPinchDetailsActivity) = text(screen, R.id.pinch_status_TXT)

    /**
     * isShown is false when the view or any of its ancestors is not visible, so a button inside a
     * hidden layout reads as false.
     */
    private fun visible(screen: android.app.Activity, id: Int) = screen.findViewById<View>(id).isShown

    /**
     * Seeds the order's chat room as open and shown to the customer. The cancel and approve tests
     * can then see these two fields change.
     */
    private fun openRoom(id: Int) = Supplier.room(id).set(ChatRoom().apply { pinchStatus = "true"; hideStatusCustomer = "false" })

    /** An order the supplier has moved to [status], with the chat room taking it opened. */
    private fun taken(status: String): Int {
        val id = order()
        supplierMoves(id, status)
        openRoom(id)
        return id
    }

    /**
     * Reads one stored field of the room as a string. The !! throws if the read has no result.
     */
    private fun roomField(id: Int, field: String) = Supplier.room(id).get().result!!.getString(field)

    @Test
    fun myPinchesListsTheOpenOrdersOpensOneAndResetsTheBadge() {
        // Right after the seed the customer has no orders, so the empty text must show and the
        // list must stay hidden.
        val empty = start(MyPinchActivity::class.java)
        waitFor { visible(empty, R.id.no_pinch_TXT) }
        assertEquals(false, visible(empty, R.id.mypinch_RCV))

        val id = order()
        supplierMoves(id, "IN PROGRESS")
        // Once the supplier takes the order, the customer has one unread ORDER notification.
        assertEquals("1", api.getNotificationsCount("ORDER", false, 1).blockingGet())
        val list = start(MyPinchActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.mypinch_RCV)
        // Waits for two things: the first row to be bound, and the unread count to fall back to
        // "0" after the list is opened.
        waitFor { rows.findViewHolderForAdapterPosition(0) != null && api.getNotificationsCount("ORDER", false, 1).blockingGet() == "0" }
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("301 Congress Ave, Austin, TX - 78701", text(list, R.id.address_TXT))
        assertEquals("Home Cleaning", text(list, R.id.service_TXT))
        assertEquals("$ 90.00", text(list, R.id.price_txt))
        assertEquals("IN PROGRESS", text(list, R.id.status_txt))
        // With the count at zero, the pinch badge on the bottom bar stays gone.
        assertEquals(View.GONE, list.findViewById<View>(R.id.badgePinchTextView).visibility)
        row.findViewById<View>(R.id.mypinch_details_CDV).performClick()
        // next checks that the card's intent targets the details screen, then starts that screen
        // with the intent.
        val details = next(list, CusMyPinchDetailsActivity::class.java)
        assertEquals("Status: IN PROGRESS", status(details))
        assertEquals("Sam Supplier", text(details, R.id.view_profile_TXT))
    }

    @Test
    fun cancellingAPinchInProgressClosesAndHidesItsChat() {
        val id = taken("IN PROGRESS")
        val screen = details(id)
        click(screen, R.id.cancel_LAY)
        assertEquals("Are you sure you want to cancel this PINCH?", alertMessage())
        ok()
        // Both the screen status and the room update arrive asynchronously, so one wait covers
        // both of them.
        waitFor { status(screen) == "Status: CANCELLED" && roomField(id, "pinchStatus") == "false" }
        // Cancelling also hides the chat from the customer, and the order is then listed only
        // under CANCELLED.
        assertEquals("true", roomField(id, "hideStatusCustomer"))
        assertEquals("CANCELLED", api.getCustomerMyPinches("CANCELLED", 1).blockingGet().single().orderStatus)
    }

    @Test
    fun approvingTheCompletedWorkPaysTheSupplierAndClosesTheChat() {
        val id = taken("REQUEST_TO_PAY")
        val screen = details(id)
        click(screen, R.id.approveBtn)
        alert().findViewById<View>(R.id.action_btn)!!.performClick()
        waitFor { status(screen) == "Status: COMPLETED" && roomField(id, "pinchStatus") == "false" }
        // Unlike a cancel, approval closes the room but leaves it visible to the customer. The
        // approve and dispute buttons then disappear.
        assertEquals("false", roomField(id, "hideStatusCustomer"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.approve_dispute_LAY).visibility)
    }

    @Test
    fun aDisputeKeepsItsReasonUntilItIsResolved() {
        val id = taken("REQUEST_TO_PAY")
        val screen = details(id)
        click(screen, R.id.disputeBtn)
        // The reason box and the action button live in the alert's custom view, not in its
        // standard buttons.
        alert().findViewById<EditText>(R.id.action_reason_EDT)!!.setText("The kitchen was skipped")
        alert().findViewById<View>(R.id.action_btn)!!.performClick()
        // The reason shows on the screen and is stored on the server. The approve button becomes
        // "Resolve dispute" and the dispute button is hidden. Pressing approve again completes the
        // order.
        waitFor { status(screen) == "Status: DISPUTE" }
        assertEquals("The kitchen was skipped", text(screen, R.id.dispute_reason_values_TXT))
        assertEquals("The kitchen was skipped", mine(id).disputeReason)
        assertEquals("Resolve dispute", text(screen, R.id.approveBtn))
        assertEquals(false, visible(screen, R.id.disputeBtn))
        click(screen, R.id.approveBtn)
        waitFor { status(screen) == "Status: COMPLETED" }
    }

    @Test
    fun eachStatusOffersOnlyItsActionsAndTheServerHasTheLastWord() {
        val id = order()
        val open = details(id)
        // An open order offers a cancel but no approve or dispute. The confirmation is dismissed,
        // so the order stays open.
        assertEquals(false, visible(open, R.id.approve_dispute_LAY))
        click(open, R.id.cancel_LAY)
        assertEquals("Are you sure you want to cancel this PINCH?", alertMessage())
        alert().dismiss()

        supplierMoves(id, "REQUEST_TO_PAY")
        val toPay = details(id)
        // At REQUEST_TO_PAY, approve and dispute are shown while the dispute reason stays hidden.
        // A cancel tap opens no alert at all.
        assertEquals(listOf(true, true, false), listOf(R.id.approveBtn, R.id.disputeBtn, R.id.dispute_reason_TXT).map { visible(toPay, it) })
        click(toPay, R.id.cancel_LAY)
        assertNull(alertMessage())

        // Approves the order behind the screen's back, so toPay still shows the old status. The
        // dispute sent from it is then refused with the server's message, and the status text does
        // not change.
        api.approvePinch(mine(id)).blockingGet()
        click(toPay, R.id.disputeBtn)
        alert().findViewById<EditText>(R.id.action_reason_EDT)!!.setText("Late")
        alert().findViewById<View>(R.id.action_btn)!!.performClick()
        waitFor { alertMessage() == "This PINCH is COMPLETED" }
        assertEquals("Status: REQUEST_TO_PAY", status(toPay))
    }

    @Test
    fun withoutANetworkTheListAndTheActionsSayWhy() {
        val screen = details(taken("REQUEST_TO_PAY"))
        // Stops the test server, so the approval request fails. The screen must show the
        // no-connection alert and keep its status.
        Backend.stop(Backend.PORT)
        click(screen, R.id.approveBtn)
        alert().findViewById<View>(R.id.action_btn)!!.performClick()
        waitForNoConnectionAlert()
        assertEquals("Status: REQUEST_TO_PAY", status(screen))
        alert().dismiss()
        // Opening the list while the server is down also ends in the no-connection alert.
        start(MyPinchActivity::class.java)
        waitForNoConnectionAlert()
    }

    @Test
    fun aPhotoOfTheWorkOpensFullSize() {
        val id = taken("REQUEST_TO_PAY")
        val screen = details(id)
        click(screen, R.id.uploadedIMG)
        val full = next(screen, ImgViewActivity::class.java)
        // The logo's constant state marks the placeholder. A BitmapDrawable whose constant state
        // differs from it is taken to mean that the real photo has loaded.
        val logo = ContextCompat.getDrawable(full, R.drawable.pinch_logo)!!.constantState
        val img = full.findViewById<ImageView>(R.id.img)
        // The photo is the one uploaded by supplierMoves for REQUEST_TO_PAY, opened by tapping the
        // thumbnail on the details screen.
        waitFor { img.drawable is BitmapDrawable && img.drawable.constantState != logo }
        click(full, R.id.closeBtn)
        // The close button finishes the full-size screen.
        assertEquals(true, full.isFinishing)

        // a photo on the phone, by its path
        val file = File(full.cacheDir, "job.png").apply { writeBytes(Pinches.photo) }
        // The same screen also accepts a file path under "image_url" and decodes the 8×8 PNG
        // written just above.
        val local = start(ImgViewActivity::class.java, Intent().putExtra("image_url", file.path))
        val localImg = local.findViewById<ImageView>(R.id.img)
        waitFor { localImg.drawable is BitmapDrawable && localImg.drawable.constantState != logo }
    }
}
