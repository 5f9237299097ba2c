/*
 * Drives the help menu, its topic pages and the two home shells under Robolectric, and checks
 * where each tap leads. Each test builds a source activity, clicks a view or sets a bottom-bar
 * selection, then takes the intent that the shadow recorded as started. It then either checks that
 * intent's target class or builds the target activity from it and inspects what it shows. Unlike
 * the other settings tests, this class has no @Before step.
 */
package com.fenlenix.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.fenlenix.R
import com.fenlenix.accounts.texts
import com.fenlenix.ui.HomeActivity
import com.fenlenix.ui.chat.ChatMainActivity
import com.fenlenix.ui.customer.CustomerHomeActivity
import com.fenlenix.ui.customer.myProperty.cusMyPropertyActivity
import com.fenlenix.ui.home.SupplierHomeActivity
import com.fenlenix.ui.myPinch.SupplierMyPinchActivity
import com.fenlenix.ui.settings.HelpMenuActivity
import com.fenlenix.ui.settings.MenuContentActivity
import com.fenlenix.ui.settings.PrivacyPolicyActivity
import com.fenlenix.ui.settings.SettingsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpAndHomeShellsTest {

    /**
     * Takes and removes the oldest intent the activity has started, so each click must be read
     * exactly once and in order. If nothing was started, the call fails here, because the platform
     * value is returned as a non-null Intent.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun helpTopicOpensItsPageUnderItsTitleAndPrivacyShowsThePolicy() {
        val help = Robolectric.buildActivity(HelpMenuActivity::class.java, Intent()).setup().get()
        // This is topic three, which the checks below expect to be How It Works.
        help.findViewById<View>(R.id.setting_opt3).performClick()
        // The page is built from the exact intent the menu started, so its title and URL reflect
        // what the menu passed.
        val page = Robolectric.buildActivity(MenuContentActivity::class.java, next(help)).setup().get()
        assertEquals("How It Works", page.findViewById<TextView>(R.id.settingsTitle).text.toString())
        // lastLoadedUrl is the URL passed to the WebView's most recent load call; nothing is
        // rendered.
        assertEquals("file:///android_asset/demo/howitworks.html",
            shadowOf(page.findViewById<WebView>(R.id.html_part)).lastLoadedUrl)

        // The same menu is reused, and next already consumed the first intent, so the intent read
        // now comes from this click.
        help.findViewById<View>(R.id.setting_opt5).performClick()
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, next(help)).setup().get()
        assertTrue(texts(privacy.findViewById(R.id.pdfView)).startsWith("Privacy Policy"))
    }

    /** Each of the four topics loads a page that ships with the app. */
    @Test
    fun everyHelpTopicLoadsAnAssetThatExists() {
        val help = Robolectric.buildActivity(HelpMenuActivity::class.java, Intent()).setup().get()
        // Option five is left out because it opens the privacy screen rather than a content page.
        for (option in listOf(R.id.setting_opt1, R.id.setting_opt2, R.id.setting_opt3, R.id.setting_opt4)) {
            help.findViewById<View>(option).performClick()
            val page = Robolectric.buildActivity(MenuContentActivity::class.java, next(help)).setup().get()
            val url = shadowOf(page.findViewById<WebView>(R.id.html_part)).lastLoadedUrl
            // Stripping the asset prefix gives a path that assets.open accepts. A missing file
            // makes open throw and fails the test, and a URL without the prefix stays whole and
            // fails the same way.
            val html = page.assets.open(url.removePrefix("file:///android_asset/")).reader().readText()
            assertTrue(url, html.contains("<title>"))
        }
    }

    /** A shell opens with its bottom menu, whose items open the tab screens. */
    @Test
    fun homeShellsOpenTheirTabScreens() {
        val supplier = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val supplierBar = supplier.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, supplierBar.menu.size())
        // Setting selectedItemId fires the bar's selection listener as a tap would, and the
        // started intent is read right after.
        supplierBar.selectedItemId = R.id.nav_new_pinch
        assertEquals(SupplierHomeActivity::class.java.name, next(supplier).component!!.className)
        supplierBar.selectedItemId = R.id.nav_my_pinch
        assertEquals(SupplierMyPinchActivity::class.java.name, next(supplier).component!!.className)

        val customer = Robolectric.buildActivity(CustomerHomeActivity::class.java, Intent()).setup().get()
        val customerBar = customer.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        customerBar.selectedItemId = R.id.nav_my_property
        assertEquals(cusMyPropertyActivity::class.java.name, next(customer).component!!.className)
        customerBar.selectedItemId = R.id.nav_chat
        assertEquals(ChatMainActivity::class.java.name, next(customer).component!!.className)
        customerBar.selectedItemId = R.id.nav_settings
        assertEquals(SettingsActivity::class.java.name, next(customer).component!!.className)
    }
}
