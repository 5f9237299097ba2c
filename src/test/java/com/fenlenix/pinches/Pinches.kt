package com.fenlenix.pinches

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenlenix.TestSupport
import com.fenlenix.supplier.Supplier
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.ResponseMyPropertyModel
import com.fenlenix.utils.PinchPrefs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** What the pinch tests share: the signed-in customer, the seeded property, orders moved on. */
object Pinches {
    val api get() = ApiManager()
    const val OPEN = "OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE"

    /** Server at its seed (no card added), help overlays seen, the customer signed in. */
    fun customer() {
        TestSupport.server()
        PinchPrefs.showCusPropertyHelp = true
        PinchPrefs.showCusPinchHelp = true
        PinchPrefs.showCusChatHelp = true
        PinchPrefs.showCusSettingHelp = true
        TestSupport.logIn("customer@mail.example")
    }

    /** The customer's property in Austin as the property list hands it on. */
    fun property(): ResponseMyPropertyModel = api.getMyProperty(1, "Active").blockingGet().single { it.id == 3 }

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(type, intent).setup().get()

    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        return start(type, intent)
    }

    fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** Presses the alert's positive button; its handler runs on the main looper. */
    fun ok() {
        TestSupport.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A 3-day Home Cleaning pinch on the property, as ConfirmPinchActivity sends it. */
    fun order(): Int = api.createPinch(CreatePinchModel().apply {
        servicesId = "1"; locationId = "3"; expiryTime = "72"; expediteService = true; notes = "Gate code 42"
    }).blockingGet().id

    /** The customer's order as My pinches hands it to the details screen. */
    fun mine(id: Int): ResponseMyPinchModel = api.getCustomerMyPinches(OPEN, 1).blockingGet().single { it.id == id }

    val photo: ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /**
     * Moves an OPEN order on as the supplier's screens do: connects Stripe, takes the order and,
     * unless [status] is "IN PROGRESS", uploads a photo of the work and asks to be paid.
     */
    fun supplierMoves(id: Int, status: String) {
        val customerToken = PinchPrefs.token
        PinchPrefs.token = Supplier.token("supplier@mail.example")
        Supplier.take(id)
        if (status != "IN PROGRESS") {
            val part = MultipartBody.Part.createFormData("file", "job.png", photo.toRequestBody("image/png".toMediaType()))
            api.uploadImageData(id, part).blockingGet()
            api.completePinch(api.getMyPinches("IN PROGRESS", 2).blockingGet().single { it.id == id }).blockingGet()
        }
        PinchPrefs.token = customerToken
    }
}
