/*
 * Exercises ApiManager and GoogleApiManager calls directly against the server started by
 * TestSupport.server(), blocking on each Single. The session token is set through PinchPrefs.token
 * before calls that need one, and is switched between customer and supplier within a test.
 * Refusals are read with refused(), which expects an HttpException and parses its error body. The
 * longest test follows one pinch from pricing through assignment, completion and approval.
 */
package com.fenlenix.network

import backend.Backend
import com.fenlenix.TestSupport
import com.fenlenix.R
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ErrorResponse
import com.fenlenix.network.model.RegistrationModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.utils.PinchPrefs
import com.google.gson.Gson
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The calls the jobs rest on, through ApiManager and GoogleApiManager, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    /**
     * A new ApiManager is made before each test, after the server is started.
     */
    private lateinit var api: ApiManager

    @Before
    fun setUp() {
        TestSupport.server()
        api = ApiManager()
    }

    /** The presenters' way of reading a refusal. */
    private fun <T> refused(call: () -> Single<T>): ErrorResponse {
        // assertThrows fails the test unless blockingGet throws HttpException, that is, an HTTP
        // error status.
        val e = assertThrows(HttpException::class.java) { call().blockingGet() }
        // The error body is parsed as JSON into ErrorResponse, giving the status, title and detail
        // the tests check.
        return Gson().fromJson(e.response()?.errorBody()?.charStream(), ErrorResponse::class.java)
    }

    /**
     * The default password works for the customer and supplier accounts these tests sign in to;
     * the returned token is not stored here.
     */
    private fun signIn(email: String, password: String = "secret1") =
        api.signIn(SigninModel().apply { this.email = email; this.password = password }).blockingGet().idToken

    @Test
    fun signUpNeedsTheMailedCodeBeforeSignInGivesAToken() {
        val email = "nora@mail.example"
        val registration = RegistrationModel().apply {
            this.email = email; login = email; password = "pw1234"; firstName = "Nora"; lastName = "New"
            phone = "5125550199"; businessType = "Individual"; termsAndConditions = true
        }
        // The role is inserted at index 0, the position checked after sign-in.
        registration.authorities.add(0, "ROLE_CUSTOMER")
        assertEquals("0", api.getUserCount(email).blockingGet())
        val created = api.register(registration).blockingGet()
        // The six-digit code is taken from the last outbox mail that mentions the address.
        val code = Regex("\\d{6}").find(Backend.outbox().last { it.contains(email) })!!.value

        // The wrong code can never equal the real one: 654321 if the mail held 123456, otherwise
        // 123456.
        val wrongCode = refused { api.activate(if (code == "123456") "654321" else "123456", email) }
        assertEquals(400, wrongCode.status)
        assertEquals("Invalid activation code", wrongCode.title)
        // Before activation, sign-in with the right password is refused with 401.
        assertEquals(401, refused { api.signIn(SigninModel().apply { this.email = email; password = "pw1234" }) }.status)

        assertEquals("SUCCESS", api.activate(code, email).blockingGet().status)
        // The token is stored so that getUserDetails runs as the new user.
        PinchPrefs.token = signIn(email, "pw1234")
        val me = api.getUserDetails(email).blockingGet().single()
        assertEquals(created.id, me.id)
        assertEquals("Nora", me.firstName)
        assertEquals("ROLE_CUSTOMER", me.authorities[0])
        assertEquals("1", api.getUserCount(email).blockingGet())
    }

    @Test
    fun callsWithoutAValidTokenGetTheSessionExpiredStatus() {
        PinchPrefs.token = ""
        // Status 408 marks an expired session, both for an empty token and for one the server does
        // not accept.
        assertEquals(408, refused { api.getMyProperty(1, "Active") }.status)
        PinchPrefs.token = "not-a-token"
        assertEquals(408, refused { api.getExpediteLookups() }.status)
        // the services are read during sign-up, before there is a token
        assertEquals(listOf("Home Cleaning", "Mow, Blow, & Go"), api.getServiceList().blockingGet().map { it.serviceName })
    }

    @Test
    fun aPinchIsPricedFromItsPropertyAndMovesThroughItsStatuses() {
        val customerToken = signIn("customer@mail.example")
        PinchPrefs.token = customerToken
        // The lookup returns a form whose service lines are then filled from answers by name; a
        // name missing from the map gets null.
        val form = api.supplierServiceLocations("1200 Main St", "", "Round Rock", "TX", "78664").blockingGet()
        val answers = mapOf("Bedrooms" to "2", "Bathrooms" to "1", "Square Feet" to "900", "Lawn Size" to "Large")
        form.serviceLines.forEach { it.value = answers[it.serviceLineName] }
        form.latitude = 30.5083
        form.longitude = -97.6789
        form.propertyType = "Home"
        val propertyId = api.createProperty(form).blockingGet().id
        // The cost entry for service 1, Home Cleaning, of the property just created.
        val cleaning = api.getMyProperty(1, "Active").blockingGet().single { it.id == propertyId }.costList.single { it.serviceId == 1 }
        // 2 bedrooms x 20 + 1 bathroom x 15; in 1 day x 1.5; the supplier keeps 80 %
        assertEquals(55.0, cleaning.customer.cost, 0.001)
        assertEquals(82.5, cleaning.customer.expediteCostMap.get1Day(), 0.001)
        // 80 % of 82.5 gives the supplier's 66.0.
        assertEquals(66.0, cleaning.supplier.expediteCostMap.get1Day(), 0.001)
        // WELCOME10 takes 10 % of the 1-day customer cost: 82.5 x 0.1 = 8.25.
        assertEquals(8.25, api.getCouponDetails("WELCOME10", propertyId, 1).blockingGet().customer.discountMap.get1Day(), 0.001)
        val pinch = api.createPinch(CreatePinchModel().apply {
            servicesId = "1"; locationId = "$propertyId"; expiryTime = "24"; couponCode = "WELCOME10"; expediteService = true
        }).blockingGet()
        // With expediting and the coupon, the total is 82.5 - 8.25 = 74.25, returned as a String.
        assertEquals("74.25", pinch.totalAmount)
        assertEquals("OPEN", pinch.orderStatus)

        PinchPrefs.token = signIn("supplier@mail.example")
        // The new pinch gives the supplier one ORDER notification.
        assertEquals("1", api.getNotificationsCount("ORDER", false, 2).blockingGet())
        val offered = api.getNewPinches(2, "${System.currentTimeMillis()}").blockingGet().single { it.id == pinch.id }
        // The offer carries the supplier's 66.0 share, not the customer's total.
        assertEquals(66.0, offered.supplierCost, 0.001)
        offered.orderStatus = "ASSIGNED"
        offered.supplierId = 2
        assertEquals("Stripe is not integrated", refused { api.assignPinch(offered) }.detail)
        // Requesting the URL from getStripeURLFromHome is the only step before payouts read as
        // enabled; the response is just closed.
        OkHttpClient().newCall(Request.Builder().url(api.getStripeURLFromHome(2).blockingGet().url).build()).execute().close()
        assertTrue(api.checkPayoutEnabled(2, "0").blockingGet().payoutsEnabled)
        // Sent with supplierId 2 and status ASSIGNED, the pinch comes back as IN PROGRESS.
        assertEquals("IN PROGRESS", api.assignPinch(offered).blockingGet().orderStatus)
        val taken = api.getMyPinches("IN PROGRESS", 2).blockingGet().single()
        val photo = "done".toByteArray().toRequestBody("image/jpeg".toMediaType())
        // The job photo's bytes are "done", which the customer reads back below.
        assertEquals("SUCCESS", api.uploadImageData(taken.id, MultipartBody.Part.createFormData("file", "job.jpg", photo)).blockingGet().status)
        assertEquals("REQUEST_TO_PAY", api.completePinch(taken).blockingGet().orderStatus)

        PinchPrefs.token = customerToken
        val open = "OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE"
        val toPay = api.getCustomerMyPinches(open, 1).blockingGet().single { it.id == pinch.id }
        assertEquals("Sam Supplier", toPay.supplierFullName)
        // The image URL is the app's image_base_url string plus the media's fileLocation.
        val imageUrl = RuntimeEnvironment.getApplication().getString(R.string.image_base_url) + toPay.mediasDTO.single().fileLocation
        assertEquals("done", OkHttpClient().newCall(Request.Builder().url(imageUrl).build()).execute().body!!.string())
        assertEquals("COMPLETED", api.approvePinch(toPay).blockingGet().orderStatus)
        // Approving a second time is refused with 400.
        assertEquals(400, refused { api.approvePinch(toPay) }.status)
        // COMPLETED is not among the four statuses queried, so the pinch drops out of the list.
        assertTrue(api.getCustomerMyPinches(open, 1).blockingGet().none { it.id == pinch.id })
    }

    @Test
    fun placesAutocompleteAndDetailsGiveTheAddressParts() {
        val google = GoogleApiManager()
        // The reference of the single prediction feeds the details call.
        val prediction = google.getCityList("Larimer", "country:US", "YOUR_GOOGLE_API_KEY").blockingGet().predictions.single()
        assertEquals("1600 Larimer St, Denver, CO, USA", prediction.description)
        val place = google.getLatLngFromCity(prediction.reference, "YOUR_GOOGLE_API_KEY").blockingGet().result
        assertEquals(39.749, place.geometry.location.lat, 1e-6)
        // The state code comes from the component whose first type is administrative_area_level_1.
        assertEquals("CO", place.addressComponents.single { it.types[0] == "administrative_area_level_1" }.shortName)
    }
}
