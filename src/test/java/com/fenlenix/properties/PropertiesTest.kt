/*
 * Robolectric tests of the customer's property screens against the local test backend. A shadow
 * Geocoder turns any map centre into the seeded Austin address, unless a test sets its own answer.
 * setUp resets the server, the help flag and that answer before each test. home() signs in once
 * per test and relaunches the home screen after that. row() lays the list out by hand so card
 * views exist. pickAddress fakes the location permission, the GPS provider and a last-known fix,
 * then opens the address screen from the add button. From there the tests walk search, service
 * lines, the details form, edits, deletes, offline failures and the bottom bar.
 */
package com.fenlenix.properties

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.TestSupport.text
import com.fenlenix.network.ApiManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.fenlenix.ui.chat.ChatMainActivity
import backend.Backend
import com.fenlenix.ui.customer.addProperty.CreatePropertyActivity
import com.fenlenix.ui.customer.addProperty.PickAddressActivity
import com.fenlenix.ui.customer.customerMyPinch.MyPinchActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.settings.SettingsActivity
import com.fenlenix.utils.BottomBar
import com.fenlenix.supplier.Supplier
import com.fenlenix.utils.PinchPrefs
import me.toptas.fancyshowcase.FancyShowCaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.IOException
import java.util.Locale

/** The customer's properties: the home list, delete, add (address, then details), edit, and the bottom bar. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PropertiesTest.AustinGeocoder::class])
class PropertiesTest {

    /** The device's geocoder: the map centre reads as the seeded Austin address, unless a test gives [answer]. */
    @Implements(Geocoder::class)
    class AustinGeocoder {
        /**
         * Kept in the companion object, so the value carries over from one test to the next unless
         * setUp clears it. When it is set, it replaces the default address, and it may throw to
         * simulate a failing geocoder.
         */
        companion object { var answer: (() -> List<Address>)? = null }

        /**
         * Replaces Geocoder.getFromLocation for the code under test. Latitude, longitude and
         * maxResults are ignored, so every map centre resolves to the same answer.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            answer?.invoke() ?: listOf(Address(Locale.US).apply {
                // These fields make the address box read "301, Congress Avenue, Austin, Texas, US,
                // 78701", as the pick-address test asserts.
                featureName = "301"; thoroughfare = "Congress Avenue"; locality = "Austin"; adminArea = "Texas"
                countryCode = "US"; postalCode = "78701"; setAddressLine(0, "301 Congress Avenue")
            })
    }

    @Before
    fun setUp() {
        TestSupport.server()
        // true marks the home help overlay as already seen. The bottom-bar test sets it to false
        // to see the overlay appear.
        PinchPrefs.showCusPropertyHelp = true
        AustinGeocoder.answer = null
    }

    /**
     * JUnit creates a fresh instance for each test, so the first home() in every test goes through
     * sign-in and later calls only relaunch the screen.
     */
    private var signedIn = false

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The customer's home: opened by signing in the first time, then as the bar and the other screens open it. */
    private fun home(): cusMyPropertyActivity {
        val home = if (signedIn) launch(cusMyPropertyActivity::class.java)
            else TestSupport.logIn("customer@mail.example") as cusMyPropertyActivity
        signedIn = true
        // The list loads from the server asynchronously, so callers get the screen only after the
        // adapter is attached.
        TestSupport.waitFor { rows(home).adapter != null }
        return home
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.property_RCV)

    private fun row(activity: Activity, i: Int): View {
        val list = rows(activity)
        // Measuring with 0 (unspecified) and laying out at 1080×4000 makes the RecyclerView create
        // its child rows without a window layout pass. The child at index i matches adapter
        // position i only while the list is unscrolled.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.getChildAt(i)
    }

    /**
     * Takes the intent off the shadow's queue. The waits below use peekNextStartedActivity, which
     * leaves the intent in place.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** The property's notes box (the service-line rows hold hidden boxes of the same id). */
    private fun notes(activity: Activity) =
        (activity.findViewById<View>(R.id.service_line_RCV).parent as ViewGroup).let { it.getChildAt(it.childCount - 1) as EditText }

    @Test
    fun homeListsTheUsersActivePropertiesWithTheirDetails() {
        val home = home()
        // The seed holds one active property for this customer, and the card shows its fields with
        // their labels.
        assertEquals(1, rows(home).adapter!!.itemCount)
        val card = row(home, 0)
        assertEquals("301 Congress Ave, Austin, TX - 78701", text(card, R.id.address_txt))
        assertEquals("Property Type : Home", text(card, R.id.property_type_txt))
        assertEquals("3 Bedroom", text(card, R.id.bed_TXT))
        assertEquals("Notes : Front door code 1234", text(card, R.id.notes_txt))
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_property_TXT).visibility)
    }

    @Test
    fun deleteAsksFirstAndYesRemovesThePropertyFromTheList() {
        val home = home()
        row(home, 0).findViewById<View>(R.id.delete_property_IMG).performClick()
        assertEquals("Are you sure you want to delete this property ?", TestSupport.alertMessage())
        TestSupport.alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick() // "No"
        idle()
        // After "No" the property is still active on the server.
        assertEquals(1, ApiManager().getMyProperty(1, "Active").blockingGet().size)

        row(home, 0).findViewById<View>(R.id.delete_property_IMG).performClick()
        assertEquals("Yes", TestSupport.alert().getButton(AlertDialog.BUTTON_NEGATIVE).text)
        TestSupport.alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Deleting is a network call, so the test waits for the list to empty. The empty text then
        // shows and the server has no active property left.
        TestSupport.waitFor { rows(home).adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_property_TXT).visibility)
        assertEquals(0, ApiManager().getMyProperty(1, "Active").blockingGet().size)
    }

    @Test
    fun aTakenPinchShowsOnTheCardAndTheBadgeAndBlocksDelete() {
        val id = Supplier.openPinch("24")
        // Takes the pinch with the supplier's token. The sign-in inside home() below then makes
        // the customer the current user.
        PinchPrefs.token = Supplier.token("supplier@mail.example")
        Supplier.take(id)

        val home = home()
        // The taken pinch shows as "1" on the badge and as IN PROGRESS on the card.
        TestSupport.waitFor { home.findViewById<View>(R.id.badgePinchTextView).visibility == View.VISIBLE }
        assertEquals("1", text(home.window.decorView, R.id.badgePinchTextView))
        val card = row(home, 0)
        assertEquals("PINCH IN PROGRESS", text(card, R.id.order_status_txt))
        card.findViewById<View>(R.id.delete_property_IMG).performClick()
        TestSupport.alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The server refuses to delete a property that has an active pinch, so the card stays in
        // the list.
        TestSupport.waitFor { TestSupport.alertMessage() == "Property has an active PINCH" }
        assertEquals(1, rows(home).adapter!!.itemCount)
    }

    /** The address screen from the home's add button, with the device at the seeded Austin address if [located]. */
    private fun pickAddress(located: Boolean = true): PickAddressActivity {
        val app = RuntimeEnvironment.getApplication()
        // Grants the location permission and enables GPS. When located is true, it also sets a
        // last-known fix at Austin stamped with the current time. The geocoder shadow answers the
        // same way for any position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (located) shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2659; longitude = -97.7436; time = System.currentTimeMillis()
        })
        val home = home()
        home.findViewById<Button>(R.id.add_property_btn).performClick()
        val pick = launch(PickAddressActivity::class.java, next(home))
        // Runs pending main-looper work, such as the location lookup and the geocoding that fills
        // the box.
        idle()
        // The located address in the box asks for suggestions too; a later search must not race it.
        if (located) TestSupport.waitFor { pick.apiAdapter != null }
        return pick
    }

    /** Types into the search box and picks the first suggestion, on the given street. */
    private fun search(pick: PickAddressActivity, typed: String, street: String) {
        val box = pick.findViewById<AutoCompleteTextView>(R.id.enter_place)
        // Setting the text starts a suggestion fetch, and the test waits until the adapter has
        // entries. The listener is called with null parent and view, so it must rely only on the
        // position, 0. The last wait lasts until the chosen place's details set the street.
        box.setText(typed)
        TestSupport.waitFor { box.adapter != null && box.adapter.count > 0 }
        box.onItemClickListener.onItemClick(null, null, 0, 0)
        TestSupport.waitFor { pick.myAddressline2 == street }
    }

    @Test
    fun pickAddressStartsAtTheDeviceLocationAndProceedsWithTheSearchedAddressesServiceLines() {
        val pick = pickAddress()
        // The geocoded fields are joined with ", " into the search box.
        assertEquals("301, Congress Avenue, Austin, Texas, US, 78701", pick.findViewById<TextView>(R.id.enter_place).text.toString())

        // Picking the "Congress" suggestion sets the address line and takes the latitude from the
        // place, which here equals the device fix.
        search(pick, "Congress", "Congress Ave")
        assertEquals("301 Congress Ave", pick.myAddressline1)
        assertEquals(30.2659, pick.myLatitude, 1e-6)
        pick.findViewById<Button>(R.id.proceed_btn).performClick()
        // Proceed fetches the service lines for the address and then starts the details form. The
        // form gets the offer under "SERVICE_LINE_MODEL": Austin, with four lines.
        TestSupport.waitFor { shadowOf(pick).peekNextStartedActivity() != null }
        val started = next(pick)
        assertEquals(CreatePropertyActivity::class.java.name, started.component!!.className)
        val model = started.getSerializableExtra("SERVICE_LINE_MODEL") as com.fenlenix.network.model.ResponseServiceLinesModel
        assertEquals("Austin", model.city)
        assertEquals(4, model.serviceLines.size)
        // With the server down, a second proceed shows the no-connection alert instead.
        Backend.stop(Backend.PORT)
        pick.findViewById<Button>(R.id.proceed_btn).performClick()
        TestSupport.waitForNoConnectionAlert()
    }

    @Test
    fun pickAddressWithoutALocationFixRefusesAnEmptyBoxAndAnAddressOutsideTheServedCities() {
        val pick = pickAddress(located = false)
        // Without a fix, the current-location button leaves the box empty, so proceed refuses with
        // an alert.
        pick.findViewById<Button>(R.id.current_location).performClick()
        pick.findViewById<Button>(R.id.proceed_btn).performClick()
        assertEquals("Please select the address", TestSupport.alertMessage())

        search(pick, "Fargo", "Lake Rd")
        // A searched address outside the served cities is refused by the server, and no screen is
        // started.
        pick.findViewById<Button>(R.id.proceed_btn).performClick()
        TestSupport.waitFor { TestSupport.alertMessage() == "Service not available at this address" }
        assertNull(shadowOf(pick).peekNextStartedActivity())
    }

    @Test
    fun theMapCentreWithoutATownOrAnAddressOrANetworkLeavesTheBoxAndCurrentLocationReturnsFromASearch() {
        // An answer with only a number, a state and a country still fills the box, as asserted.
        AustinGeocoder.answer = { listOf(Address(Locale.US).apply { featureName = "301"; adminArea = "Texas"; countryCode = "US" }) }
        val pick = pickAddress()
        val box = pick.findViewById<TextView>(R.id.enter_place)
        assertEquals("301, Texas, US, ", box.text.toString())
        // Moves the map to a new centre twice: once the geocoder returns nothing, once it throws.
        // idle lets the camera-idle handling run. In both cases the box keeps its earlier text.
        for (answer in listOf<() -> List<Address>>({ emptyList() }, { throw IOException("Service not Available") })) {
            AustinGeocoder.answer = answer
            pick.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(30.5, -97.7)))
            idle()
            assertEquals("301, Texas, US, ", box.text.toString())
        }

        search(pick, "Main", "Main St")
        // A search moves the camera to the place found, at 30.5083. The current-location button
        // then returns it to the device fix at 30.2659.
        TestSupport.waitFor { pick.googleMap!!.cameraPosition.target.latitude == 30.5083 }
        pick.findViewById<Button>(R.id.current_location).performClick()
        assertEquals(30.2659, pick.googleMap!!.cameraPosition.target.latitude, 1e-6)
    }

    @Test
    fun createPropertySavesTypeAnswersNotesAndPhotoThenTheListShowsIt() {
        // Uses the customer's token without opening home, then fetches the offer for a Round Rock
        // address to start the form with.
        PinchPrefs.token = Supplier.token("customer@mail.example")
        val offered = ApiManager().supplierServiceLocations("1200 Main St", "Main St", "Round Rock", "TX", "78664").blockingGet()
        val create = launch(CreatePropertyActivity::class.java, Intent().putExtra("SERVICE_LINE_MODEL", offered))
        val types = create.findViewById<Spinner>(R.id.property_spinner)
        TestSupport.waitFor { types.adapter != null }
        assertEquals("1200 Main St, Round Rock, TX - 78664", create.findViewById<TextView>(R.id.address_txt).text.toString())
        types.setSelection(1) // Apartment
        val lines = create.findViewById<RecyclerView>(R.id.service_line_RCV)
        // Lays the service-line list out by hand so its first row exists to set the spinner on.
        // idle then lets the selection callbacks run.
        lines.measure(0, 0); lines.layout(0, 0, 1080, 2000)
        lines.getChildAt(0).findViewById<Spinner>(R.id.service_spinner).setSelection(1) // 2 bedrooms
        idle()
        notes(create).setText("Blue door")

        create.findViewById<View>(R.id.upload_ImageView).performClick()
        val photo = File(create.cacheDir, "door.png").apply { writeBytes(ByteArray(0)) }
        // The upload tap starts a picker. receiveResult answers that picker's intent with
        // RESULT_OK and a file Uri to an empty PNG file.
        shadowOf(create).receiveResult(next(create), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        create.findViewById<Button>(R.id.create_property).performClick()
        // A successful save starts the home screen, whose class is checked from the queued intent.
        TestSupport.waitFor { shadowOf(create).peekNextStartedActivity() != null }
        assertEquals(cusMyPropertyActivity::class.java.name, next(create).component!!.className)

        // This first home() signs in and loads the list afresh. The new property comes second, and
        // the server stored its image under "files/".
        val home = home()
        assertEquals(2, rows(home).adapter!!.itemCount)
        val card = row(home, 1)
        assertEquals("Property Type : Apartment", text(card, R.id.property_type_txt))
        assertEquals("2 Bedroom", text(card, R.id.bed_TXT))
        assertEquals("Notes : Blue door", text(card, R.id.notes_txt))
        assertTrue(ApiManager().getMyProperty(1, "Active").blockingGet()[1].imageURL.startsWith("files/"))
    }

    @Test
    fun serviceLineRowsRecycledWhileScrollingKeepWhatWasEnteredAndTypingReachesOnlyItsOwnLine() {
        PinchPrefs.token = Supplier.token("customer@mail.example")
        val offered = ApiManager().supplierServiceLocations("1200 Main St", "Main St", "Round Rock", "TX", "78664").blockingGet()
        offered.serviceLines[0].apply { fieldType = "int-text-box"; defaultValue = "3" } // bedrooms typed, as square feet are
        val create = launch(CreatePropertyActivity::class.java, Intent().putExtra("SERVICE_LINE_MODEL", offered))
        TestSupport.waitFor { create.findViewById<Spinner>(R.id.property_spinner).adapter != null }
        val lines = create.findViewById<RecyclerView>(R.id.service_line_RCV)
        lines.measure(0, 0); lines.layout(0, 0, 1080, 2000)
        // Records each row's top while all four fit in 2000 pixels. The scrolls below use these
        // offsets.
        val tops = (0..3).map { lines.getChildAt(it).top }
        // One line shows at a time, and a line scrolled away gives its row to the next one shown.
        lines.setItemViewCacheSize(0); lines.layoutManager!!.isItemPrefetchEnabled = false
        // With no view cache, no prefetch and a 10-pixel height, a row that scrolls away goes
        // straight to the recycled pool and is rebound to the next line shown.
        lines.layoutParams.height = 10; lines.requestLayout(); idle()
        var at = 0
        fun line(i: Int): View { lines.scrollBy(0, tops[i] - at); at = tops[i]; idle(); return lines.findViewHolderForAdapterPosition(i)!!.itemView }
        line(0).findViewById<EditText>(R.id.notes_EDT).setText("4")
        line(1).findViewById<Spinner>(R.id.service_spinner).setSelection(2); idle() // 3 bathrooms
        line(2).findViewById<EditText>(R.id.notes_EDT).setText("2400")
        line(3)
        assertEquals("3", line(1).findViewById<Spinner>(R.id.service_spinner).selectedItem)
        assertEquals("4", line(0).findViewById<EditText>(R.id.notes_EDT).text.toString())

        create.findViewById<Button>(R.id.create_property).performClick()
        TestSupport.waitFor { shadowOf(create).peekNextStartedActivity() != null }
        val saved = ApiManager().getMyProperty(1, "Active").blockingGet()[1]
        // The saved property got 4 bedrooms, 3 bathrooms and 2400, so each entry reached only its
        // own line.
        assertEquals(listOf(4, 3, 2400), listOf(saved.bedrooms, saved.bathrooms, saved.builtArea))
    }

    @Test
    fun withTheServerDownSavingAnEditDeletingAndTheListShowTheFailure() {
        val home = home()
        row(home, 0).findViewById<View>(R.id.pinch_details_CDV).performClick()
        // Opens the edit form from the card tap and waits for the loaded notes before stopping the
        // server.
        val edit = launch(CreatePropertyActivity::class.java, next(home))
        TestSupport.waitFor { notes(edit).text.toString() == "Front door code 1234" }
        Backend.stop(Backend.PORT)
        edit.findViewById<Button>(R.id.create_property).performClick()
        TestSupport.waitFor { TestSupport.alertMessage() != null }
        // A failed save shows the connection error's own text, while the delete below shows the
        // standard no-connection alert.
        assertTrue(TestSupport.alertMessage()!!.startsWith("Failed to connect"))
        TestSupport.alert().dismiss()

        row(home, 0).findViewById<View>(R.id.delete_property_IMG).performClick()
        TestSupport.alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestSupport.waitForNoConnectionAlert()
        // The failed delete leaves the card in the list, and relaunching the home screen also ends
        // in the no-connection alert.
        assertEquals(1, rows(home).adapter!!.itemCount)
        TestSupport.alert().dismiss()

        launch(cusMyPropertyActivity::class.java)
        TestSupport.waitForNoConnectionAlert()
    }

    @Test
    fun tappingACardEditsThePropertyAndTheListShowsTheChange() {
        val home = home()
        row(home, 0).findViewById<View>(R.id.pinch_details_CDV).performClick()
        val started = next(home)
        // The card passes the property id, 3, under "PINCH_ID". The form opens with the saved type
        // and notes.
        assertEquals(3, started.getIntExtra("PINCH_ID", 0))
        val edit = launch(CreatePropertyActivity::class.java, started)
        val notes = notes(edit)
        TestSupport.waitFor { notes.text.toString() == "Front door code 1234" }
        assertEquals("Home", edit.findViewById<Spinner>(R.id.property_spinner).selectedItem)
        notes.setText("Gate code 9")
        edit.findViewById<Button>(R.id.create_property).performClick()
        TestSupport.waitFor { shadowOf(edit).peekNextStartedActivity() != null }

        // home() now only relaunches the screen, and the reloaded list shows the edited notes.
        assertEquals("Notes : Gate code 9", text(row(home(), 0), R.id.notes_txt))
    }

    @Test
    fun bottomBarShowsItsHelpOnceOpensEachTabAndShowsBadges() {
        // false means the help has not been seen, so the first home shows one overlay and a
        // relaunch shows none.
        PinchPrefs.showCusPropertyHelp = false
        val home = home()
        // Counts FancyShowCaseView overlays that sit directly under the window's decor view.
        fun overlays(a: Activity) = (a.window.decorView as ViewGroup).let { d -> (0 until d.childCount).count { d.getChildAt(it) is FancyShowCaseView } }
        assertEquals(1, overlays(home))
        assertEquals(0, overlays(home()))

        val bar = home.findViewById<BottomBar>(R.id.bottomBar)
        // Every tab, including the current one, starts its screen. next consumes each intent, so
        // each check sees only that tab's intent.
        for ((tab, screen) in listOf(R.id.myPinch to MyPinchActivity::class.java, R.id.chat to ChatMainActivity::class.java,
                R.id.settings to SettingsActivity::class.java, R.id.myProperty to cusMyPropertyActivity::class.java)) {
            bar.findViewById<View>(tab).performClick()
            assertEquals(screen.name, next(home).component!!.className)
        }
        // A chat badge of 4 shows "4" while the tab keeps its "Chat" label.
        bar.badgeChat(4)
        assertEquals("4", bar.badgeChatTextView!!.text.toString())
        assertEquals("Chat", bar.chatTextView!!.text.toString())
    }
}
