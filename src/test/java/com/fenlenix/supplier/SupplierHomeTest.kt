package com.fenlenix.supplier

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.network.model.ResponseNewPinchModel
import com.fenlenix.network.model.ResponsePinchITModel
import com.fenlenix.network.model.ResponseStripePayoutModel
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.Stripe.StripeActivity
import com.fenlenix.ui.chat.ChatActivity
import com.fenlenix.ui.home.ListViewAdapter
import com.fenlenix.ui.home.ListViewFragment
import com.fenlenix.ui.home.PinchDetailsActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.utils.FirebaseAccount
import com.fenlenix.utils.PinchPrefs
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.shasin.notificationbanner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class SupplierHomeTest {
    /**
     * Calls through api reach the server without the screens, to set up or check its state. The
     * tests put a Supplier.token into PinchPrefs.token before calling as a given account, because
     * the backend's me() answers 408 to a bearer token it did not issue.
     */
    private val api = Supplier.api

    @Before
    fun setUp() {
        TestSupport.server()
        Supplier.prefs()
    }

    /**
     * Gives the first row of the new-pinches list. The tests that use it open one pinch, so row 0
     * is the pinch under test.
     */
    private fun firstRow(home: Activity): View {
        val list = home.findViewById<RecyclerView>(R.id.newpinchesRCV)
        // The list fills only after a round trip to the server, so the rows are polled rather than
        // read at once.
        TestSupport.waitFor { Supplier.rows(list).isNotEmpty() }
        return Supplier.rows(list)[0]
    }

    /**
     * Positive button of the alert that TestSupport.alert gives. Pressing it dismisses each
     * message before the next tap, so a later message check sees the new dialog.
     */
    private fun alertButton() = TestSupport.alert().getButton(AlertDialog.BUTTON_POSITIVE)

    @Test
    fun newPinchesListShowsEmptyStateThenRefreshedRowsAndTheBadge() {
        // No pinch is open at login, so the empty-state text must show before the test opens one.
        val home = Supplier.logIn()
        val none = home.findViewById<TextView>(R.id.noPinchTxt)
        TestSupport.waitFor { none.visibility == View.VISIBLE }
        Supplier.openPinch()
        // The pull to refresh makes the list load again and pick up the pinch opened after login.
        Supplier.refresh(home.findViewById(R.id.swipe))
        val row = firstRow(home)
        // A fresh pinch reads Expires in 3 Days, the same text a 72-hour expiry gives in the
        // expiry test below.
        assertEquals("301 Congress Ave, Austin, TX - 78701", TestSupport.text(row, R.id.address_TXT))
        assertEquals("$ 72.00", TestSupport.text(row, R.id.price_txt))
        assertEquals("Expires in 3 Days", TestSupport.text(row, R.id.expiry_txt))
        assertEquals(View.GONE, none.visibility)
        // The backend's createOrder adds one unread ORDER notification for each supplier who
        // serves the new pinch, and the badge is expected to count it as 1.
        val badge = home.findViewById<TextView>(R.id.badgePinchTextView)
        TestSupport.waitFor { badge.visibility == View.VISIBLE }
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun aRowTapOpensThePinchDetailsWithItsHelpLink() {
        // The pinch is opened before login here, so the list shows its row on the first load
        // without a refresh.
        Supplier.openPinch()
        val home = Supplier.logIn()
        firstRow(home).findViewById<View>(R.id.pinch_details_CDV).performClick()
        // Robolectric records the started intent but starts nothing, so the details screen is
        // built here from that intent.
        val details = Robolectric.buildActivity(PinchDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("Expires in 3 Days", TestSupport.text(details, R.id.createdTimeTxt))
        assertEquals("PINCH Status : OPEN", TestSupport.text(details, R.id.pinch_status_TXT))
        assertEquals("3 Bedrooms", TestSupport.text(details, R.id.bed_TXT))
        details.findViewById<View>(R.id.help_ImageView).performClick()
        // Only the recorded intent is checked; the help screen itself is not built.
        assertEquals(HelpMenuActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun pinchItFromARowAssignsOpensTheChatRoomWithItsFirstMessageAndNotifies() {
        val id = Supplier.openPinch()
        // This Firebase account gets the number 2, the same number the chat room name below gives
        // the supplier.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(FirebaseAccount.email(2), FirebaseAccount.PASSWORD)
        val home = Supplier.logIn()
        // Without a recorded Stripe account, the backend refuses assign-order with "Stripe is not
        // integrated", so the supplier connects first.
        Supplier.connectStripe()
        firstRow(home).findViewById<View>(R.id.pinch_it_btn).performClick()
        // The pinch counts as taken once its dialog with a start button shows. The server and
        // Firebase checks that follow rely on this wait.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.start) != null }
        assertEquals("IN PROGRESS", Supplier.order(id).orderStatus)
        // The room name is built from the pinch id, the customer (1) and the supplier (2).
        val room = "pinch:$id-user:1@-supplier:2@"
        // Taking the pinch leaves pinchStatus "true" on its room document. SupplierMyPinchTest
        // checks that completion turns it to "false".
        assertEquals("true", Supplier.result(Supplier.room(id).get()).getString("pinchStatus"))
        var messages: QuerySnapshot? = null
        // The snapshot listener keeps the latest state of the room's messages, however late the
        // app writes them. The wait needs exactly one message.
        FirebaseFirestore.getInstance().document("NEW_CHAT/MESSAGES").collection(room).addSnapshotListener { s, _ -> messages = s }
        TestSupport.waitFor { messages?.documents?.size == 1 }
        assertEquals(PinchPrefs.userUID, messages!!.documents[0].getString("userUID"))
        // Without this check, the equality above would also pass if both UIDs were empty.
        assertTrue(PinchPrefs.userUID.isNotEmpty())
        // The backend's send-push-notification records a CHAT notification for the user it names.
        // This waits until one is counted for user 1, the customer.
        TestSupport.waitFor { api.getNotificationsCount("CHAT", false, 1).blockingGet() == "1" }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.start).performClick()
        // Pressing start is expected to open the chat for this pinch, passed as its model, with
        // the chatRoom flag set.
        val chat = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(id, (chat.getSerializableExtra("model") as ResponsePinchITModel).id)
        assertTrue(chat.getBooleanExtra("chatRoom", false))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMapClustersNewPinchesZoomsInOnAClusterAndTakesOneFromItsInfoWindow() {
        // Four open pinches make the single cluster marker described "4" that the test waits for.
        val ids = (1..4).map { Supplier.openPinch() }
        val home = Supplier.logIn()
        Supplier.connectStripe()
        // Tab 1 holds the map.
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val map = home.findViewById<View>(R.id.map)
        TestSupport.waitFor { Supplier.described(map, "4") != null }
        // Tapping the cluster zooms in until single markers show, each described by its price and
        // service.
        Supplier.described(map, "4")!!.performClick()
        TestSupport.waitFor { Supplier.described(map, "$ 72.00 Home Cleaning") != null }
        // The four markers share one description, so any of them may be tapped. The final check
        // therefore only needs the taken id to be one of ids.
        Supplier.described(map, "$ 72.00 Home Cleaning")!!.performClick()
        val window = map.findViewById<TextView>(R.id.addressTxt)
        assertEquals("301 Congress Ave, Austin, TX - 78701", window.text.toString())
        // Tapping the info window takes that pinch, as the row's button does.
        window.performClick()
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.start) != null }
        // single() also proves that exactly one pinch was taken.
        assertTrue(api.getMyPinches("IN PROGRESS", 2).blockingGet().single().id in ids)
    }

    @Test
    fun theRedBannerLeadsThroughStripeOnboardingBackToAGreenBanner() {
        val before = Banner.getInstance()
        val home = Supplier.logIn()
        // The banner counts as shown once login has made a new Banner instance.
        TestSupport.waitFor { Banner.getInstance() !== before }
        val banner = Banner.getInstance().bannerView
        // The colour the test name calls red, shown while the supplier has no Stripe account.
        assertEquals(0xFFED291A.toInt(), (banner.findViewById<View>(R.id.root_LAY).background as ColorDrawable).color)
        banner.findViewById<View>(R.id.status_text).performClick()
        // Tapping the banner's text opens StripeActivity.
        val stripe = TestSupport.next(home) as StripeActivity
        val web = stripe.findViewById<WebView>(R.id.stripe_column)
        // Robolectric's WebView fetches nothing, so the test requests the onboarding URL itself.
        // The backend's /stripe/connect then records acct_<id> for the supplier.
        Supplier.connectStripe(shadowOf(web).lastLoadedUrl)
        // This stands for Stripe sending the page back to server_url, which the backend's 302 does
        // for a real load.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, stripe.getString(R.string.server_url))
        // Lets the main-looper tasks due within the next two seconds run, which brings up the
        // alert pressed next.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        alertButton().performClick()
        TestSupport.waitFor { stripe.isFinishing }

        // A new home screen reads the now-connected status. The wait needs both the saved payment
        // status and a visible banner before the colour is checked.
        val again = Robolectric.buildActivity(SupplierHomeActivity::class.java).setup().get()
        TestSupport.waitFor { PinchPrefs.userPaymentStatus && Banner.getInstance().bannerView.isShown }
        assertNotNull(again)
        assertEquals(0xFF00B200.toInt(), (Banner.getInstance().bannerView.findViewById<View>(R.id.root_LAY).background as ColorDrawable).color)
    }

    @Test
    fun eachStripeStateHasItsBanner() {
        PinchPrefs.userPaymentStatus = true
        val home = Supplier.logIn()
        val list = home.supportFragmentManager.fragments.filterIsInstance<ListViewFragment>().single()
        // Feeds a status straight to the fragment, without the network, so each Stripe state can
        // be set exactly.
        fun state(payouts: Boolean, account: String) = list.onStripeStatusResponse(ResponseStripePayoutModel().apply {
            payoutsEnabled = payouts; accountId = account
        })
        fun shown(): Pair<Int, String> {
            val view = Banner.getInstance().bannerView
            return (view.findViewById<View>(R.id.root_LAY).background as ColorDrawable).color to TestSupport.text(view, R.id.status_text)
        }
        // No account id gives the first colour.
        state(false, "")
        assertEquals(0xFFED291A.toInt(), shown().first)
        // An account whose payouts are not yet enabled shows the verifying text.
        state(false, "acct_2")
        assertEquals(0xFFFF9800.toInt() to "Stripe is verifying your identity and account. Estimated time frame is 2-5 minutes", shown())
        // Five minutes of main-looper time pass, which is what changes the verifying banner's
        // colour.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES)
        assertEquals(0xFF1194CF.toInt(), shown().first)
        // The same state reported after that wait now asks for more ID verification.
        state(false, "acct_2")
        assertEquals(0xFF1194CF.toInt() to "Stripe requires additional ID verification.  Tap here to update your account details.", shown())
        Banner.getInstance().bannerView.findViewById<View>(R.id.status_text).performClick()
        // Tapping that banner starts Stripe with AUTH_URL "NULL", the value the Stripe tests below
        // use to make the activity ask the server for a link.
        assertEquals("NULL", shadowOf(home).nextStartedActivity.getStringExtra("AUTH_URL"))
        PinchPrefs.showAlertFromWebView = true
        state(true, "acct_2")
        // Payouts enabled gives the last colour.
        assertEquals(0xFF00B200.toInt(), shown().first)
    }

    @Test
    fun expiryTextsCountDownToTheExpiryThenTellHowLongAgoItPassedInListAndDetails() {
        Supplier.openPinch()
        // The supplier's token lets the direct api call pass the backend's me() check.
        PinchPrefs.token = Supplier.token("supplier@mail.example")
        val pinch = api.getNewPinches(2, "0").blockingGet().single()
        // A bare activity hosts the adapter's row views.
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The same pattern as the backend's DATE, so the app reads the createdDate it is given.
        // Formatting drops the fraction of a second, which makes each age slightly larger, never
        // smaller.
        val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        fun texts(hours: Int, age: Duration): List<String> {
            // Each call rewrites the same pinch, with its age measured back from the current time.
            pinch.expiryTime = hours
            pinch.createdDate = dates.format(Instant.now().minus(age))
            val adapter = ListViewAdapter(listOf(pinch), activity, object : ListViewAdapter.OnPinchItClickListener {
                override fun onPinchIt(item: ResponseNewPinchModel) {}
            })
            val holder = adapter.onCreateViewHolder(activity.findViewById<android.view.ViewGroup>(android.R.id.content), 0)
            adapter.onBindViewHolder(holder, 0)
            val details = Robolectric.buildActivity(PinchDetailsActivity::class.java,
                Intent().putExtra("PINCH_DETAILS_MODEL", pinch)).setup().get()
            // The row text and the details text must agree for each case.
            return listOf(holder.expiryTXT.text.toString(), TestSupport.text(details, R.id.createdTimeTxt))
        }
        // 72 hours with no age leaves at most 72 hours, shown as 3 Days.
        assertEquals(listOf("Expires in 3 Days", "Expires in 3 Days"), texts(72, Duration.ZERO))
        // 72 hours aged 30 hours leaves at most 42 hours, shown as 2 Days.
        assertEquals(listOf("Expires in 2 Days", "Expires in 2 Days"), texts(72, Duration.ofHours(30)))
        // 3570 minutes is 59.5 hours, leaving at most 12.5 hours of 72, shown as 12 Hours.
        assertEquals(listOf("Expires in 12 Hours", "Expires in 12 Hours"), texts(72, Duration.ofMinutes(60 * 60 - 30)))
        // 23h29m into a 24-hour pinch leaves at most 31 minutes, shown as 30 Minutes.
        assertEquals(listOf("Expires in 30 Minutes", "Expires in 30 Minutes"), texts(24, Duration.ofSeconds(23 * 3600 + 29 * 60)))
        // Ages past 24 hours: 24h30m is 30 minutes over, 29h is 5 hours, 49h is 25 hours (1 Day),
        // 73h is 49 hours (2 Days), and 97h is 73 hours (3 Days).
        for ((text, minutes) in listOf("Expired 30 Minutes ago" to 24 * 60 + 30, "Expired 5 Hours ago" to 29 * 60,
                "Expired 1 Day ago" to 49 * 60, "Expired 2 Days ago" to 73 * 60, "Expired 3 Days ago" to 97 * 60))
            assertEquals(listOf(text, text), texts(24, Duration.ofMinutes(minutes.toLong())))
    }

    @Test
    fun pinchItShowsTheServersRefusalsAndAnExpiredSessionLogsOut() {
        val id = Supplier.openPinch()
        val home = Supplier.logIn()
        // Stripe is not yet connected, so this first tap must end in the message asking for
        // account information.
        firstRow(home).findViewById<View>(R.id.pinch_it_btn).performClick()
        TestSupport.waitFor { TestSupport.alertMessage()?.startsWith("You must enter your account information") == true }
        alertButton().performClick()

        Supplier.connectStripe()
        val signedIn = PinchPrefs.token
        // The cancel is made as the customer, because the backend's user cancel-order acts only
        // for the order's user. The supplier's token is restored afterwards.
        PinchPrefs.token = Supplier.token("customer@mail.example")
        api.cancelPinch(api.getCustomerMyPinches("OPEN", 1).blockingGet().single { it.id == id }).blockingGet()
        PinchPrefs.token = signedIn
        firstRow(home).findViewById<View>(R.id.pinch_it_btn).performClick()
        // Assigning a cancelled pinch fails in the backend's move(), and the app shows that Fail's
        // detail text.
        TestSupport.waitFor { TestSupport.alertMessage() == "It cannot become IN PROGRESS from CANCELLED" }
        alertButton().performClick()
        // Stopping the server stands for a network that is down. Starting it again lets the
        // session step below reach it.
        Backend.stop(Backend.PORT)
        firstRow(home).findViewById<View>(R.id.pinch_it_btn).performClick()
        TestSupport.waitForNoConnectionAlert()
        alertButton().performClick()
        Backend.start(Backend.PORT)

        // An unknown token makes me() answer 408 "Session expired".
        PinchPrefs.token = "expired"
        firstRow(home).findViewById<View>(R.id.pinch_it_btn).performClick()
        TestSupport.waitFor { TestSupport.alertMessage() == home.getString(R.string.session_expired) }
        alertButton().performClick()
        var login: Intent? = null
        TestSupport.waitFor { login = shadowOf(home).nextStartedActivity; login != null }
        assertEquals(LoginActivity::class.java.name, login!!.component!!.className)
        // Logging out clears the task and the saved token, so going back cannot reach the home
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login!!.flags)
        assertEquals("", PinchPrefs.token)
    }

    @Test
    fun stripeAsksForTheLinkOnceAfterAnErrorThenShowsTheError() {
        // The expired token makes the activity's request for a link fail with the backend's 408
        // "Session expired", which is shown as is.
        PinchPrefs.token = "expired"
        Robolectric.buildActivity(StripeActivity::class.java, Intent().putExtra("AUTH_URL", "NULL")).setup()
        TestSupport.waitFor { TestSupport.alertMessage() == "Session expired" }
        TestSupport.alert().dismiss()
        // With the server down, the same start must end in the no-connection alert instead.
        Backend.stop(Backend.PORT)
        Robolectric.buildActivity(StripeActivity::class.java, Intent().putExtra("AUTH_URL", "NULL")).setup()
        TestSupport.waitForNoConnectionAlert()
    }

    @Test
    fun stripeWithoutAnAccountYetWatchesTheOnboardingLinkItAsksForInstead() {
        // Supplier 2 has no Stripe account yet, so the backend refuses its dashboard link ("NOT
        // conntected").
        PinchPrefs.userID = 2
        PinchPrefs.token = Supplier.token("supplier@mail.example")
        val stripe = Robolectric.buildActivity(StripeActivity::class.java, Intent().putExtra("AUTH_URL", "NULL")).setup().get()
        val web = stripe.findViewById<WebView>(R.id.stripe_column)
        // The activity is expected to load the authorize link instead, base +
        // "stripe/connect?id=2".
        TestSupport.waitFor { shadowOf(web).lastLoadedUrl?.contains("stripe/connect") == true }
        // This stands for the redirect back to server_url that ends onboarding.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, stripe.getString(R.string.server_url))
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("Your Stripe account has been created successfully!", TestSupport.alertMessage())
    }

    @Test
    fun leavingHomeWhileStripeVerifiesDropsTheFiveMinuteBanner() {
        val home = Supplier.logIn()
        val list = home.supportFragmentManager.fragments.filterIsInstance<ListViewFragment>().single()
        // The verifying state starts the five-minute wait that the banner test above lets run out.
        list.onStripeStatusResponse(ResponseStripePayoutModel().apply { payoutsEnabled = false; accountId = "acct_2" })
        // The fragment is removed before that time passes.
        home.supportFragmentManager.beginTransaction().remove(list).commitNow()
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES)
        // userPaymentTime is still false after the five minutes, so removing the fragment dropped
        // the wait.
        assertEquals(false, PinchPrefs.userPaymentTime)
    }
}
