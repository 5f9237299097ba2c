/*
 * Checks where the splash screen sends the user once its three-second delay has run on the paused
 * main looper. The route depends on the stored session, the role flag and an optional link. Each
 * case builds the splash with Robolectric, advances the looper clock and reads which activity it
 * started. Two further cases check that leaving early or refusing a permission starts nothing.
 */
package com.fenlenix.accounts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import com.fenlenix.ui.Login.UserSelectionActivity
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.customer.customerMyPinch.MyPinchActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.myPinch.SupplierMyPinchActivity
import com.fenlenix.ui.splash.SplashActivity
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Every test starts logged out, so a token or role set by one test never decides the route
     * taken in another.
     */
    @Before
    fun loggedOut() = PinchPrefs.clear()

    /** Starts the splash as the launcher does (or from a link), lets its 3 s pass: where it went. */
    private fun start(link: String? = null): String? {
        // The launcher action and category make the intent look like an app start; a link only
        // adds its URI as the intent's data.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        if (link != null) intent.data = Uri.parse(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The started activity is read only after the looper clock has moved past the 3 s, and the
        // splash must already be finishing by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun loggedOutTheAppOpensOnTheUserSelection() {
        assertEquals(UserSelectionActivity::class.java.name, start())
    }

    @Test
    fun aStoredSessionOpensTheRolesHomeOrWhereALinkPoints() {
        PinchPrefs.token = "stored"
        assertEquals(cusMyPropertyActivity::class.java.name, start())
        assertEquals(MyPinchActivity::class.java.name, start("https://app.example/mypinch"))
        // The stored token stays, so the next three cases are a signed-in supplier, and the same
        // mypinch link now leads to the supplier's screen.
        PinchPrefs.isSupplier = true
        assertEquals(SupplierHomeActivity::class.java.name, start())
        assertEquals(SupplierMyPinchActivity::class.java.name, start("https://app.example/mypinch"))
        assertEquals(ChatMainActivity::class.java.name, start("https://app.example/chat"))
    }

    @Test
    fun aSplashLeftWithinItsDelayOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // The splash is torn down before the clock is advanced, so the delay must not start
        // anything afterwards.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun aRefusedPermissionClosesTheSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Request code 1 with fine location denied is delivered straight to the activity, with no
        // permission dialog involved.
        splash.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
