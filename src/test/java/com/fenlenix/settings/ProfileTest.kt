/*
 * Exercises the edit-profile and service-area screens end to end. Each test signs in, builds the
 * screen, edits fields or rows, taps save, and then reads the user back from the server with me()
 * to see what was stored. Loading is awaited by polling visible state, such as the first-name box
 * filling in or a list gaining rows, so assertions never run before data arrives. One test instead
 * binds adapter view holders by hand to check how recycled check boxes take their state.
 */
package com.fenlenix.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.fenlenix.R
import com.fenlenix.TestSupport
import com.fenlenix.TestSupport.text
import com.fenlenix.TestSupport.alertMessage
import com.fenlenix.TestSupport.waitFor
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.ResponseCityGroupModel
import com.fenlenix.network.model.ResponseServicesModel
import com.fenlenix.network.model.ResponseStateModel
import com.fenlenix.network.model.ResponseUserDetailsModel
import com.fenlenix.ui.Profile.EditCityState.EditCityAdapter
import com.fenlenix.ui.Profile.EditCityState.EditCityStateActivity
import com.fenlenix.ui.Profile.EditCityState.EditStateAdapter
import com.fenlenix.ui.Profile.EditProfileActivity
import com.fenlenix.ui.Profile.EditServiceAdapter
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Edit profile and its service areas, as a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * This is the confirmation text the save paths show. Tests wait for an alert with exactly this
     * message, so it must match character for character.
     */
    private val saved = "Profile has been updatded successfully!"

    @Before
    fun setUp() = TestSupport.server()

    /**
     * Reads the signed-in user fresh from the server by the stored id and takes the first element
     * of the list. It blocks until the call completes, and an empty list throws.
     */
    private fun me(): ResponseUserDetailsModel = ApiManager().getUserDetailsById(PinchPrefs.userID).blockingGet()[0]

    /** The profile screen as Settings opens it, once the user's details have arrived. */
    private fun openProfile(email: String): EditProfileActivity {
        TestSupport.logIn(email)
        val profile = Robolectric.buildActivity(EditProfileActivity::class.java, Intent()).setup().get()
        // The first-name box stays empty until the details arrive, so a non-empty value marks the
        // screen as ready.
        waitFor { text(profile, R.id.supp_fname) != "" }
        return profile
    }

    private fun type(a: Activity, id: Int, s: String) = a.findViewById<EditText>(id).setText(s)

    /**
     * Covers only rows currently attached as children, not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Fills and submits the add-licence dialog the click opens. The number is derived from the
     * name, so Plumbing gets Plumbing-1, with Texas as the authority.
     */
    private fun addLicence(profile: Activity, name: String) {
        profile.findViewById<View>(R.id.addlicense_btn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.lname).setText(name)
        dialog.findViewById<EditText>(R.id.lno).setText("$name-1")
        dialog.findViewById<EditText>(R.id.lauth).setText("Texas")
        dialog.findViewById<View>(R.id.addBtn).performClick()
    }

    @Test
    fun supplierEditsDetailsLicencesServicesAndPhotoAndTheServerKeepsThem() {
        // Set before the screen opens so the bottom bar's badge can show it; a count of 2 must
        // appear as the visible text "2".
        PinchPrefs.perfSupplierUnReadCount = 2
        val profile = openProfile("supplier@mail.example")
        val badge = profile.findViewById<View>(R.id.SupplierBottomBar).findViewById<TextView>(R.id.badgeChatTextView)
        assertEquals(View.VISIBLE to "2", badge.visibility to badge.text.toString())
        assertEquals("Sam's Services", text(profile, R.id.bnameedit))

        type(profile, R.id.supp_phone, "5125550177")
        type(profile, R.id.bnameedit, "Sam & Sons")
        addLicence(profile, "Plumbing")
        val services = profile.findViewById<RecyclerView>(R.id.services_list)
        // Both service rows must be bound before row 1 is tapped; the save below then expects
        // service 2 alone.
        waitFor { services.childCount == 2 }
        rows(services)[1].findViewById<CheckBox>(R.id.serviceCB).performClick()

        // A photo from the camera, written where the capture intent says
        val (capture, _) = TestSupport.takePhoto(profile, R.id.edit_btn)
        assertEquals("content", capture.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)

        // After the confirmation, me() must show each edit: the phone and business name, the one
        // licence, service 2 and one media item from the photo.
        profile.findViewById<View>(R.id.update_profile_btn).performClick()
        waitFor { alertMessage() == saved }
        val me = me()
        assertEquals("5125550177" to "Sam & Sons", me.phone to me.businessName)
        assertEquals(listOf("Plumbing"), me.documents.map { it.documentName })
        assertEquals(listOf(2), me.supplierServices.map { it.servicesId })
        assertEquals(1, me.medias.size)
    }

    /** Each licence row deletes its own document, however many rows went before it. */
    @Test
    fun licenceRowsDeleteTheDocumentTheyShow() {
        TestSupport.logIn("supplier@mail.example")
        val seeded = me()
        // Three licences are seeded on the server first, so the screen starts with L1, L2 and L3
        // in that order.
        for (name in listOf("L1", "L2", "L3")) seeded.documents.add(seeded.Document().apply { documentName = name; documentNumber = name })
        ApiManager().updateRegister(seeded).blockingGet()

        val profile = Robolectric.buildActivity(EditProfileActivity::class.java, Intent()).setup().get()
        val licences = profile.findViewById<android.view.ViewGroup>(R.id.testLL)
        waitFor { licences.childCount == 3 }
        // Row 0 is tapped twice. The first tap removes L1 and L2 moves up to index 0, so the
        // second tap must remove L2, leaving only L3.
        licences.getChildAt(0).findViewById<View>(R.id.delete_license_IMG).performClick()
        licences.getChildAt(0).findViewById<View>(R.id.delete_license_IMG).performClick()
        assertEquals("L3", licences.getChildAt(0).findViewById<TextView>(R.id.license_name_TXT).text.toString())
        profile.findViewById<View>(R.id.update_profile_btn).performClick()
        waitFor { alertMessage() == saved }
        assertEquals(listOf("L3"), me().documents.map { it.documentName })
    }

    /** A camera closed without a photo leaves nothing to upload: the save still confirms. */
    @Test
    fun aCancelledPhotoStillLetsTheSaveConfirm() {
        val profile = openProfile("customer@mail.example")
        // Robolectric resolves no activities by default, so a capture handler is registered along
        // with the camera permission.
        shadowOf(profile.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(profile.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        profile.findViewById<View>(R.id.edit_btn).performClick()
        TestSupport.alert().listView.performItemClick(null, 0, 0)
        // Answers the capture request with RESULT_CANCELED and no data, as when the camera closes
        // without a photo.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        type(profile, R.id.supp_fname, "Cara")
        profile.findViewById<View>(R.id.update_profile_btn).performClick()
        waitFor { alertMessage() == saved }
        assertEquals("Cara", me().firstName)
    }

    /** With no server to answer, saving the profile or its service areas says so. */
    @Test
    fun aProfileOrServiceAreaSaveWithoutServerSaysSo() {
        // Both screens are opened while the server runs, because they need their data first; only
        // then is it stopped.
        val areas = openAreas()
        val profile = openProfile("customer@mail.example")
        Backend.stop(Backend.PORT)
        // Each save must raise the no-connection alert, which is dismissed before the next save is
        // tried.
        for (save in listOf(profile.findViewById<View>(R.id.update_profile_btn), areas.findViewById(R.id.applyBtn))) {
            save.performClick()
            TestSupport.waitForNoConnectionAlert()
            TestSupport.alert().dismiss()
        }
    }

    /** A row bound again shows its own item: a recycled box comes clear, a state unchecked stays so. */
    @Test
    fun checkBoxesFollowTheirOwnItemWhenRowsBindAgain() {
        // A plain Activity only supplies a context and a parent for inflating rows.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(screen)
        // Reuses the holder when one is given, otherwise creates one, then binds it to position
        // at, imitating how RecyclerView recycles a row for another item.
        fun <H : RecyclerView.ViewHolder> RecyclerView.Adapter<H>.row(h: H?, at: Int) = (h ?: onCreateViewHolder(parent, 0)).also { onBindViewHolder(it, at) }
        fun box(h: RecyclerView.ViewHolder, id: Int = R.id.state_checkbox) = h.itemView.findViewById<CheckBox>(id)
        fun group(n: String) = ResponseUserDetailsModel().CityGroup().apply { name = n }
        val reported = mutableListOf<String>()
        // One object serves all three adapters' listener interfaces; only the state events are
        // recorded, as +code and -code.
        val listener = object : EditServiceAdapter.OnItemCheckListener, EditStateAdapter.OnItemCheckListener, EditCityAdapter.OnItemCheckListener {
            override fun onItemCheck(item: Int, serviceName: String, serviceCode: String) {}
            override fun onItemUncheck(item: Int, serviceName: String, serviceCode: String) {}
            override fun onItemCheck(state: String) { reported += "+$state" }
            override fun onItemUncheck(state: String) { reported += "-$state" }
            override fun onCityCheck(c: ResponseCityGroupModel) {}
            override fun onCityUncheck(c: ResponseCityGroupModel) {}
        }

        // No saved services: the row checked by hand then shows the other service
        val services = EditServiceAdapter(arrayListOf(1, 2).mapTo(ArrayList()) { n -> ResponseServicesModel().apply { id = n; serviceName = "S$n"; serviceCode = "C$n" } }, screen, listener, ArrayList())
        // Row 0 (S1) is checked by hand, then the same holder is bound to item 1 (S2), which must
        // come out unchecked.
        val s = services.row(null, 0).also { box(it, R.id.serviceCB).performClick() }
        assertFalse(box(services.row(s, 1), R.id.serviceCB).isChecked)

        val stateList = listOf("TX" to "Texas", "OK" to "Oklahoma").map { (c, n) -> ResponseStateModel().apply { state = c; stateName = n } }
        val states = EditStateAdapter(screen, stateList, listener, listOf(group("Texas")))
        val t = states.row(null, 0).also { box(it).performClick() }
        assertFalse(box(states.row(t, 0)).isChecked)
        // After one tap and one rebind of TX, the record must hold exactly +TX then -TX, so the
        // rebind neither re-checks the box nor reports again.
        assertEquals(listOf("+TX", "-TX"), reported)
        val none = EditStateAdapter(screen, stateList, listener, emptyList())
        val e = none.row(null, 0).also { box(it).performClick() }
        assertFalse(box(none.row(e, 1)).isChecked)

        // The last saved city unchecked: the list is empty when its row shows another city
        val saved = arrayListOf(group("Dallas"))
        val cities = EditCityAdapter(screen, listOf("Austin", "Dallas").map { c -> ResponseCityGroupModel().apply { name = c } }, listener, saved)
        // saved is emptied after the first bind, so the adapter sees an empty list only on the
        // rebind to Austin.
        val d = cities.row(null, 1).also { saved.clear() }
        assertFalse(box(cities.row(d, 0)).isChecked)
    }

    /** Names and a ten-digit phone are required, and a supplier's business name; nothing is sent without them. */
    @Test
    fun requiredProfileFieldsStopTheSave() {
        val profile = openProfile("supplier@mail.example")
        // Each case pairs a field and a bad value with the expected error; 512555 has six digits,
        // short of the ten needed.
        val cases = listOf(
            R.id.supp_fname to "" to "First Name can not be empty",
            R.id.supp_lname to "" to "Last name cannot be empty",
            R.id.supp_phone to "512555" to "Enter Valid phone number",
            R.id.bnameedit to "" to "Business name cannot be empty")
        // Sets the bad value, taps save, reads the error, then restores the old text so the next
        // case fails only on its own field.
        for ((field, error) in cases) {
            val box = profile.findViewById<EditText>(field.first)
            val before = box.text.toString()
            box.setText(field.second)
            profile.findViewById<View>(R.id.update_profile_btn).performClick()
            assertEquals(error, box.error.toString())
            box.setText(before)
        }
        waitFor { true }
        assertNull(alertMessage())
        // No save reached the server, because the seeded first name and business name are
        // unchanged.
        assertEquals("Sam" to "Sam's Services", me().let { it.firstName to it.businessName })
    }

    /** The service-area screen as the profile opens it, once the state's city groups show. */
    private fun openAreas(): EditCityStateActivity {
        val profile = openProfile("supplier@mail.example")
        profile.findViewById<View>(R.id.checklist).performClick()
        val areas = Robolectric.buildActivity(EditCityStateActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        // The screen is ready once the cities list has at least one bound row.
        waitFor { areas.findViewById<RecyclerView>(R.id.citiesRCV).childCount > 0 }
        return areas
    }

    /**
     * first throws when no attached row carries that name, which fails the test.
     */
    private fun cityBox(list: RecyclerView, name: String) =
        rows(list).first { it.findViewById<TextView>(R.id.state_TXT).text == name }.findViewById<CheckBox>(R.id.state_checkbox)

    @Test
    fun supplierFindsAndAddsAServiceAreaOfTheirState() {
        val areas = openAreas()
        val cities = areas.findViewById<RecyclerView>(R.id.citiesRCV)
        assertEquals(listOf("Austin", "Dallas"), rows(cities).map { it.findViewById<TextView>(R.id.state_TXT).text.toString() })
        assertTrue(cityBox(cities, "Austin").isChecked)

        // "dal" differs from "Dallas" in the case of its first letter, so leaving one row needs a
        // filter that ignores case.
        type(areas, R.id.citySearchTXT, "dal")
        waitFor { cities.childCount == 1 }
        cityBox(cities, "Dallas").performClick()
        areas.findViewById<View>(R.id.applyBtn).performClick()
        waitFor { alertMessage() == saved }
        // Sorted, because the order the server returns is not what is checked.
        assertEquals(listOf("Austin", "Dallas"), me().cityGroups.map { it.name }.sorted())
    }

    /** With every area unchecked the screen refuses to save, even after rows bound again. */
    @Test
    fun atLeastOneServiceAreaStays() {
        val areas = openAreas()
        val cities = areas.findViewById<RecyclerView>(R.id.citiesRCV)
        // Forces every row to bind again, then runs the main looper for 100 ms so the rebound rows
        // are in place before Austin, the only saved area, is unchecked.
        cities.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        cityBox(cities, "Austin").performClick()
        areas.findViewById<View>(R.id.applyBtn).performClick()
        // The alert is read without waiting, so the refusal comes straight from the click; the
        // server still lists Austin alone.
        assertEquals("Please select atleast one city", alertMessage())
        assertEquals(listOf("Austin"), me().cityGroups.map { it.name })
    }
}
