/*
 * Runs the launch screen. It creates and binds SplashPresenter, reports permission success to it,
 * and at the same time asks Firebase Dynamic Links whether the launch intent carries a link whose
 * path is "/mypinch" or "/chat", recording the answer in two flags. The View methods are how the
 * presenter moves on. Both transitions wait 3000 ms on handler, so the routing uses whatever the
 * link lookup has set by then. Home routing depends on PinchPrefs.isSupplier and those flags.
 * Login routing ignores them. onDestroy unbinds the presenter and drops any pending transition.
 */
package com.fenlenix.ui.splash

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.fenlenix.R
import com.fenlenix.databinding.ActivitySplashBinding
import com.fenlenix.ui.Login.UserSelectionActivity
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.customer.customerMyPinch.MyPinchActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.myPinch.SupplierMyPinchActivity
import com.fenlenix.utils.PinchPrefs

class SplashActivity : Activity(), SplashConstruct.View,
    ActivityCompat.OnRequestPermissionsResultCallback {
    private var presenter: SplashPresenter? = null
    private lateinit var binding: ActivitySplashBinding
    /** Runs the delayed routing, which onDestroy takes back. */
    private val handler = Handler()

    /**
     * These are set only by the dynamic link listener in onCreate and read only when the delayed
     * home routing runs. myPinch is tested first, so it wins over myChat.
     */
    var myPinch: Boolean = false
    var myChat: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)


        presenter = SplashPresenter()
        // Binding comes before successPermission so the presenter holds this view before it is
        // asked to act.
        presenter!!.bind(this)
        presenter!!.successPermission()

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(
                this
            ) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                // With no link in the launch intent, both flags stay false and home routing falls
                // through to its default screen.
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    // The whole path must match. For example, "/mypinch" sets myPinch, while
                    // "/mypinch/1" or "/other" sets neither flag. A link with no path compares as
                    // false.
                    if (deepLink?.path.equals("/mypinch")){
                        myPinch=true
                    }else if (deepLink?.path.equals("/chat")){
                        myChat=true
                    }
                }
            }
            .addOnFailureListener(this) { e -> Log.w("TAG", "getDynamicLink:onFailure", e) }
    }

    override fun onDestroy() {
        // presenter is set in onCreate, so it is non-null here.
        presenter!!.unbind()
        // A splash left within its 3000 ms routes nowhere.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A single denied entry reports failure and stops. Success is reported only when no entry
        // is denied, which also includes an empty grantResults array.
        for (i in grantResults) {
            if (i == PackageManager.PERMISSION_DENIED) {
                presenter!!.failPermission()
                return
            }
        }
        presenter!!.successPermission()
    }

    override fun transitionToHome() {
        // Example: a supplier opened through "/chat" goes to ChatMainActivity, and a customer with
        // no link goes to cusMyPropertyActivity. Every branch finishes the splash so that Back
        // does not return to it.
        handler.postDelayed({
            if (PinchPrefs.isSupplier) {
                if (myPinch==true){
                    val myPinchIntent = Intent(this, SupplierMyPinchActivity::class.java)
                    startActivity(myPinchIntent)
                    finish()
                }else if (myChat){
                    val myChatIntent = Intent(this, ChatMainActivity::class.java)
                    startActivity(myChatIntent)
                    finish()
                }else{
                    val supplierHomeIntent = Intent(this, SupplierHomeActivity::class.java)
                    startActivity(supplierHomeIntent)
                    finish()
                }
            }
            else {
                if (myPinch==true){
                    val myPinchIntent = Intent(this, MyPinchActivity::class.java)
                    startActivity(myPinchIntent)
                    finish()
                }else if (myChat){
                    val myChatIntent = Intent(this, ChatMainActivity::class.java)
                    startActivity(myChatIntent)
                    finish()
                }else{
                    val myPropertiesIntent = Intent(this, cusMyPropertyActivity::class.java)
                    startActivity(myPropertiesIntent)
                    finish()
                }
            }
        }, 3000)
    }


    override fun transitionToLogin() {
        handler.postDelayed({
            val userSelectionIntent =
                Intent(this@SplashActivity, UserSelectionActivity::class.java)
            // This route does not consult myPinch or myChat.
            startActivity(userSelectionIntent)
            finish()

            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(
                    this
                ) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    var deepLink: Uri? = null
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                    }
                }
                .addOnFailureListener(this) { e -> Log.w("SPLASH_ACT", "getDynamicLink:onFailure", e) }
        }, 3000)
    }

    override fun finishScreen() {
        // Closes the splash without starting any other screen.
        finish()
    }
}
