package com.fenlenix.supplier

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlenix.TestSupport
import com.fenlenix.network.ApiManager
import com.fenlenix.network.model.CreatePinchModel
import com.fenlenix.network.model.ResponseMyPinchModel
import com.fenlenix.network.model.SigninModel
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.utils.PinchPrefs
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import okhttp3.OkHttpClient
import okhttp3.Request

/** What the supplier screen tests share: the seeded supplier (id 2), pinches the customer (id 1) posts, Stripe. */
object Supplier {
    val api get() = ApiManager()

    /** The bars' help already seen (TestSupport.server has cleared the rest). */
    fun prefs() {
        PinchPrefs.showSupNewPinchHelp = true
        PinchPrefs.showSupMyPinchHelp = true
    }

    fun logIn() = TestSupport.logIn("supplier@mail.example") as SupplierHomeActivity

    fun token(email: String): String = api.signIn(SigninModel().apply { this.email = email; password = "secret1" }).blockingGet().idToken

    /** The customer posts a cleaning of the seeded Austin property; whoever is signed in stays so. */
    fun openPinch(expiryHours: String = "72"): Int {
        val signedIn = PinchPrefs.token
        PinchPrefs.token = token("customer@mail.example")
        val id = api.createPinch(CreatePinchModel().apply { servicesId = "1"; locationId = "3"; expiryTime = expiryHours }).blockingGet().id
        PinchPrefs.token = signedIn
        return id
    }

    /** Loads the page the authorize call hands out, as Stripe's onboarding in the WebView would. */
    fun connectStripe(url: String = api.getStripeURLFromHome(2).blockingGet().url) {
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute().close()
    }

    /** The signed-in supplier takes the pinch (Stripe connected first) and gets it as My Pinches lists it. */
    fun take(id: Int): ResponseMyPinchModel {
        connectStripe()
        val offered = api.getNewPinches(2, "0").blockingGet().single { it.id == id }
        offered.supplierId = 2
        api.assignPinch(offered).blockingGet()
        return order(id)
    }

    fun order(id: Int) = api.getMyPinches("OPEN,IN PROGRESS,REQUEST_TO_PAY,DISPUTE", 2).blockingGet().single { it.id == id }

    fun room(id: Int) = FirebaseFirestore.getInstance().collection("NEW_CHAT_ROOMS").document("pinch:$id-user:1@-supplier:2@")

    fun <T> result(task: Task<T>): T {
        TestSupport.waitFor { task.isComplete }
        @Suppress("UNCHECKED_CAST")
        return task.result as T
    }

    fun refresh(swipe: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        field.isAccessible = true
        (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The rows a list shows once laid out at the screen's size, as a frame would. */
    fun rows(list: RecyclerView): List<View> {
        val root = list.rootView
        val metrics = list.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The view (a map marker) described as [description], if one is showing under [root]. */
    fun described(root: View, description: String): View? = if (root.contentDescription == description) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { described(g.getChildAt(it), description) } }
}
