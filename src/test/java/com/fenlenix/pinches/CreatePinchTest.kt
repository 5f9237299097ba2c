/*
 * Drives the customer's pinch creation screens under Robolectric: the service list in
 * CreatePinchActivity, the options and coupon in ConfirmPinchActivity, and card entry in
 * CheckOutActivity. Pinches.customer() sets up the customer before each test. Each flow is read
 * back from the server through Pinches.api, such as the order's total, notes and expiry. Helpers
 * wait for server answers before touching rows, costs or coupon marks. Failure paths cover a
 * missing choice, a bad coupon, no connection, an expired session and an invalid card.
 */
package com.fenlenix.pinches

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.fenlenix.R
import com.fenlenix.TestSupport.alert
import com.fenlenix.TestSupport.alertMessage
import com.fenlenix.TestSupport.text
import com.fenlenix.TestSupport.waitFor
import com.fenlenix.TestSupport.waitForNoConnectionAlert
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.pinches.Pinches.api
import com.fenlenix.pinches.Pinches.click
import com.fenlenix.pinches.Pinches.next
import com.fenlenix.pinches.Pinches.ok
import com.fenlenix.pinches.Pinches.start
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.checkoutflow.CardBackFragment
import com.fenlenix.ui.checkoutflow.CardFrontFragment
import com.fenlenix.ui.checkoutflow.CheckOutActivity
import com.fenlenix.ui.customer.confirmPinch.ConfirmPinchActivity
import com.fenlenix.ui.customer.createPinch.CreatePinchActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.utils.CreditCardUtils
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Creating a pinch: choosing the service, confirming it with its options, paying by card. */
@RunWith(RobolectricTestRunner::class)
class CreatePinchTest {
    @Before
    fun setUp() = Pinches.customer()

    private fun createPinch(property: ResponseMyPropertyModel = Pinches.property()): CreatePinchActivity {
        // The property goes in as the PINCH_DETAILS_MODEL extra; its rooms and type decide which
        // services and prices the list shows.
        val screen = start(CreatePinchActivity::class.java, Intent().putExtra("PINCH_DETAILS_MODEL", property))
        // The adapter is null or empty until the services arrive, so the row helpers are used only
        // after this wait.
        waitFor { (screen.findViewById<RecyclerView>(R.id.service_RCV).adapter?.itemCount ?: 0) > 0 }
        return screen
    }

    private fun row(screen: CreatePinchActivity, i: Int): View =
        screen.findViewById<RecyclerView>(R.id.service_RCV).findViewHolderForAdapterPosition(i)!!.itemView

    private fun rowText(screen: CreatePinchActivity, i: Int, id: Int) = text(row(screen, i), id)

    /** ConfirmPinchActivity for Home Cleaning, reached from the service list, with its costs shown. */
    private fun confirmPinch(): ConfirmPinchActivity {
        val services = createPinch()
        // A service is chosen by clicking its card before confirming; with no choice the screen
        // only alerts "Please select a service".
        row(services, 0).findViewById<View>(R.id.service_item_CDV).performClick()
        click(services, R.id.confirmServiceBtn)
        val confirm = next(services, ConfirmPinchActivity::class.java)
        // $90.00 is the default Home Cleaning cost for Pinches.property(), so this waits until the
        // prices have loaded.
        waitFor { text(confirm, R.id.cost_txt) == "$90.00" }
        return confirm
    }

    private fun coupon(confirm: ConfirmPinchActivity, code: String) {
        val field = confirm.findViewById<EditText>(R.id.promo_code)
        field.setText(code)
        // The coupon is checked when the done action fires, not while typing.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // typing cleared the tick or error mark; the answer sets one again
        waitFor { field.compoundDrawables[2] != null }
    }

    @Test
    fun theCreateButtonListsTheServicesPricedForThePropertyAndOpensTheConfirmation() {
        val screen = createPinch()
        assertEquals("Home Cleaning", rowText(screen, 0, R.id.service_name_TXT))
        // 3 bedrooms x 20 + 2 bathrooms x 15; a medium lawn is 2 x 25
        assertEquals("$ 90.00", rowText(screen, 0, R.id.service_price_TXT))
        assertEquals("$ 50.00", rowText(screen, 1, R.id.service_price_TXT))
        row(screen, 1).findViewById<View>(R.id.service_item_CDV).performClick()
        click(screen, R.id.confirmServiceBtn)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ConfirmPinchActivity::class.java.name, intent.component!!.className)
        // The chosen service's id and name travel to the confirmation as extras.
        assertEquals(2, intent.getIntExtra("SERVICE_ID", 0))
        assertEquals("Mow, Blow, & Go", intent.getStringExtra("SERVICE_NAME"))
    }

    @Test
    fun onlyHomesOfferEveryServiceAndAServiceMustBeChosen() {
        val office = createPinch(Pinches.property().apply { propertyType = "Office" })
        // An office gets one service, where a home gets two.
        assertEquals(1, office.findViewById<RecyclerView>(R.id.service_RCV).adapter!!.itemCount)
        click(office, R.id.confirmServiceBtn)
        assertEquals("Please select a service", alertMessage())
        assertEquals(null, shadowOf(office).nextStartedActivity)
    }

    @Test
    fun confirmingWithACardOnFileCreatesTheOrderAndReturnsToMyProperties() {
        // With a card on file, the create button skips checkout.
        PinchPrefs.cardAdded = true
        val confirm = confirmPinch()
        confirm.findViewById<EditText>(R.id.notes_EDT).setText("Key under the mat")
        click(confirm, R.id.create_pinch_btn)
        waitFor { alertMessage() == "Pinch has been created successfully!" }
        ok()
        // The success alert's OK returns to the property list.
        assertEquals(cusMyPropertyActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        val order = api.getCustomerMyPinches("OPEN", 1).blockingGet().single()
        assertEquals("90.00", order.totalAmount)
        assertEquals("Key under the mat", order.notes)
        // The default 3-day option is stored as 3 x 24 = 72 hours.
        assertEquals(72, order.expiryTime)
    }

    @Test
    fun aCouponIsTakenOffPerExpediteOptionOrRefusedWithTheServersReason() {
        val confirm = confirmPinch()
        coupon(confirm, "WELCOME10")
        // 10 % of $90.00 is $9.00, leaving $81.00.
        assertEquals("-$9.00", text(confirm, R.id.promo_cost_txt))
        assertEquals("$81.00", text(confirm, R.id.total_cost_txt))

        // $15 off needs $100: refused for 3 days ($90), taken off 1 day ($90 x 1.5)
        coupon(confirm, "SAVE15")
        assertEquals("This coupon needs an order of at least $100.00", text(confirm, R.id.promo_error_TXT))
        // Position 0 is the 1-day option, priced $90 x 1.5 = $135.
        confirm.findViewById<Spinner>(R.id.service_spinner).setSelection(0)
        waitFor { text(confirm, R.id.cost_txt) == "$135.00" }
        assertEquals("-$15.00", text(confirm, R.id.promo_cost_txt))
        // $135 - $15 = $120, and that is the total the order stores.
        assertEquals("$120.00", text(confirm, R.id.total_cost_txt))
        PinchPrefs.cardAdded = true
        click(confirm, R.id.create_pinch_btn)
        waitFor { api.getCustomerMyPinches("OPEN", 1).blockingGet().isNotEmpty() }
        assertEquals("120.00", api.getCustomerMyPinches("OPEN", 1).blockingGet().single().totalAmount)

        // A refused code hides the discount row and shows the server's reason.
        coupon(confirm, "NOPE")
        assertEquals("Invalid coupon code", text(confirm, R.id.promo_error_TXT))
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.promo_RLY).visibility)
    }

    @Test
    fun anEditedCouponIsNotSentUntilItIsCheckedAgain() {
        val confirm = confirmPinch()
        coupon(confirm, "WELCOME10")
        // The edit is not followed by the done action, so NOPE is never checked.
        confirm.findViewById<EditText>(R.id.promo_code).setText("NOPE")
        confirm.findViewById<Spinner>(R.id.service_spinner).setSelection(1)
        // Changing the option reprices, so the cost moves away from $90.00.
        waitFor { text(confirm, R.id.cost_txt) != "$90.00" }
        PinchPrefs.cardAdded = true
        click(confirm, R.id.create_pinch_btn)
        waitFor { alertMessage() != null }
        // The order is still created, which shows the unchecked NOPE did not block it.
        assertEquals("Pinch has been created successfully!", alertMessage())
    }

    @Test
    fun aCommaDecimalLocaleStillSendsAPointAmount() {
        val locale = Locale.getDefault()
        // German formatting uses a comma as the decimal separator, so a locale-formatted amount
        // would read 81,00.
        Locale.setDefault(Locale.GERMANY)
        try {
            val confirm = confirmPinch()
            coupon(confirm, "WELCOME10")
            PinchPrefs.cardAdded = true
            click(confirm, R.id.create_pinch_btn)
            waitFor { alertMessage() == "Pinch has been created successfully!" }
            assertEquals("81.00", api.getCustomerMyPinches("OPEN", 1).blockingGet().single().totalAmount)
        } finally {
            // The default locale is global to the JVM, so it is restored even when an assertion
            // fails.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun withoutANetworkTheServicesOptionsAndCardSayWhy() {
        val property = Pinches.property()
        val checkout = start(CheckOutActivity::class.java, Intent().putExtra("FROM_SETTINGS", true))
        // Both the card number page and the loaded user details must be ready before typing.
        waitFor { checkout.numberFragment!!.view != null && checkout.aUserDetailsModel.id != null }
        // The server is stopped only after loading, so the card update is the first call to meet
        // the lost connection.
        Backend.stop(Backend.PORT)
        checkout.numberFragment!!.setCardNumber("4242424242424242")
        checkout.validityFragment!!.setValidity("01/39")
        checkout.secureCodeFragment!!.setCvv("321")
        checkout.findViewById<EditText>(R.id.zip).setText("78701")
        click(checkout, R.id.update_billing_btn)
        waitForNoConnectionAlert()
        alert().dismiss()
        // Each following screen shows the same alert on its first load; each is dismissed so the
        // next check sees a new one.
        start(CheckOutActivity::class.java)
        waitForNoConnectionAlert()
        alert().dismiss()
        start(CreatePinchActivity::class.java, Intent().putExtra("PINCH_DETAILS_MODEL", property))
        waitForNoConnectionAlert()
        alert().dismiss()
        start(ConfirmPinchActivity::class.java, Intent().putExtra("PINCH_DETAILS_MODEL", property)
            .putExtra("SERVICE_ID", 1).putExtra("SERVICE_NAME", "Home Cleaning"))
        waitForNoConnectionAlert()
    }

    @Test
    fun anExpiredSessionLogsOut() {
        val property = Pinches.property()
        // A token the server rejects gives the session-expired answer.
        PinchPrefs.token = "expired"
        val confirm = start(ConfirmPinchActivity::class.java, Intent().putExtra("PINCH_DETAILS_MODEL", property)
            .putExtra("SERVICE_ID", 1).putExtra("SERVICE_NAME", "Home Cleaning"))
        waitFor { alertMessage() == confirm.getString(R.string.session_expired) }
        ok()
        assertEquals(LoginActivity::class.java.name, shadowOf(confirm).nextStartedActivity.component!!.className)
        // Confirming the alert clears the stored token as well as starting LoginActivity.
        assertEquals("", PinchPrefs.token)
    }

    /** Types one card entry page and moves on, as the Next button does. */
    private fun type(checkout: CheckOutActivity, page: View?, value: String) {
        // Each page has its own cc_input field, and the !! fails if the page's view is not built
        // yet.
        page!!.findViewById<EditText>(R.id.cc_input).setText(value)
        click(checkout, R.id.btnNext)
        waitFor { true }
    }

    private fun showing(checkout: CheckOutActivity) =
        checkout.supportFragmentManager.fragments.filter { it.id == R.id.fragment_container && it.isVisible }.map { it.javaClass }

    @Test
    fun withoutACardCheckoutSendsTheCardAndThenThePinchIsCreated() {
        val confirm = confirmPinch()
        // With no card on file, create opens checkout first.
        click(confirm, R.id.create_pinch_btn)
        val checkout = next(confirm, CheckOutActivity::class.java)
        waitFor { checkout.numberFragment!!.view != null && checkout.aUserDetailsModel.id != null }
        assertEquals(listOf(CardFrontFragment::class.java), showing(checkout))
        type(checkout, checkout.numberFragment!!.view, "4242424242424242")
        type(checkout, checkout.validityFragment!!.view, "12/39")
        // the security code page turns the card over: only its back shows
        assertEquals(listOf(CardBackFragment::class.java), showing(checkout))
        checkout.secureCodeFragment!!.view!!.findViewById<EditText>(R.id.cc_input).setText("123")
        checkout.findViewById<EditText>(R.id.add1).setText("301 Congress Ave")
        checkout.findViewById<EditText>(R.id.zip).setText("78701")
        click(checkout, R.id.update_billing_btn)
        waitFor { alertMessage() == "Card Updated Successfully!!!" }
        assertTrue(PinchPrefs.cardAdded)
        val card = api.getUserDetailsById(1).blockingGet()[0].payouts[0]
        // only the last four digits are kept, and never the security code
        assertEquals("4242" to null, card.cardNumber to card.cvv)
        // "12/39" is stored with a four-digit year.
        assertEquals("12/2039", card.expDate)
        assertEquals("78701", card.zip)
        ok()
        // Confirming the alert closes checkout, returning to the confirmation screen.
        assertTrue(checkout.isFinishing)

        // cardAdded is now true, so the same button creates the order.
        click(confirm, R.id.create_pinch_btn)
        waitFor { alertMessage() == "Pinch has been created successfully!" }
        assertEquals(1, api.getCustomerMyPinches("OPEN", 1).blockingGet().size)
    }

    @Test
    fun theCardIsCheckedBeforeItIsSentAndShownAgainFromSettings() {
        assertTrue(CreditCardUtils.isValid("4242424242424242"))
        // Changing only the last digit makes the number invalid.
        assertFalse(CreditCardUtils.isValid("4242424242424241"))
        assertFalse(CreditCardUtils.isValid("42424242"))
        assertTrue(CreditCardUtils.isValidDate("12/99"))
        assertFalse(CreditCardUtils.isValidDate("13/39"))
        // Month 13 and an expiry that has already passed are both refused.
        assertFalse(CreditCardUtils.isValidDate("01/20"))
        assertTrue(CreditCardUtils.isValidateName("Casey O'Neil"))
        // A digit in the name makes it invalid.
        assertFalse(CreditCardUtils.isValidateName("C4sey"))

        val checkout = start(CheckOutActivity::class.java, Intent().putExtra("FROM_SETTINGS", true))
        waitFor { checkout.numberFragment!!.view != null && checkout.aUserDetailsModel.id != null }
        assertEquals("Update", text(checkout, R.id.update_billing_btn))
        type(checkout, checkout.numberFragment!!.view, "4242424242424241")
        // The bad number is caught on the device, so nothing reaches the server.
        click(checkout, R.id.update_billing_btn)
        assertEquals("Enter Valid Card Number", alertMessage())
        assertTrue(api.getUserDetailsById(1).blockingGet()[0].payouts.isEmpty())

        // The fragments' setters fill every page at once, without paging through with Next.
        checkout.numberFragment!!.setCardNumber("4242424242424242")
        checkout.validityFragment!!.setValidity("01/39")
        checkout.secureCodeFragment!!.setCvv("321")
        checkout.findViewById<EditText>(R.id.zip).setText("78701")
        click(checkout, R.id.update_billing_btn)
        waitFor { alertMessage() == "Card Updated Successfully!!!" }

        val again = start(CheckOutActivity::class.java, Intent().putExtra("FROM_SETTINGS", true))
        waitFor { again.validityFragment!!.validity == "01/39" }
        // Reopened from settings, the number shows only its last four digits and the security code
        // is empty.
        assertEquals("4242" to "", again.numberFragment!!.cardNumber to again.secureCodeFragment!!.value)
        assertEquals("78701", text(again, R.id.zip))
    }
}
