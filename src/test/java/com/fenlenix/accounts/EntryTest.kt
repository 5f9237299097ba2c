/*
 * Follows the screens before sign-in. The path runs from the entry screen through login and the
 * role choice into registration, with the role passed as userType. The terms screen shows the
 * role's PDF whether storage is granted or refused. The Test activity copies customer.pdf into
 * private files and opens it through a content URI.
 */
package com.fenlenix.accounts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.fenlenix.R
import com.fenlenix.ui.Login.LoginActivity
import com.fenlenix.ui.Login.UserSelectionActivity
import com.fenlenix.ui.Login.UserTypeActivity
import com.fenlenix.ui.registration.RegistrationActivity
import com.fenlenix.ui.registration.TermsAndConditionsActivity
import com.fenlenix.utils.PinchPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EntryTest {
    @Test
    fun loginLeadsToTheSignUpChoiceWhichOpensRegistrationForTheRole() {
        val entry = Robolectric.buildActivity(UserSelectionActivity::class.java, Intent()).setup().get()
        entry.tap(R.id.loginBtn)
        val login = entry.next() as LoginActivity
        login.tap(R.id.register)
        val choice = login.next() as UserTypeActivity
        choice.tap(R.id.providerBtn)
        // Picking a role finishes the choice screen, so Back from registration skips it.
        assertTrue(choice.isFinishing)
        val reg = choice.next() as RegistrationActivity
        assertEquals("supplier", reg.intent.getStringExtra("userType"))
    }

    @Test
    fun theTermsShownAreTheRolesPdf() {
        val customer = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "customer")).setup().get()
        customer.tap(R.id.terms_conditions)
        val terms = customer.next() as TermsAndConditionsActivity
        // Shown once the storage permission it asks for is granted.
        val read = Manifest.permission.READ_EXTERNAL_STORAGE
        // The terms screen asks for storage as it opens; Robolectric records the request without
        // answering it, so the test grants the permission and calls the result callback itself.
        assertEquals(read, shadowOf(terms).lastRequestedPermission.requestedPermissions[0])
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(read)
        terms.onRequestPermissionsResult(42042, arrayOf(read), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(texts(terms.findViewById(R.id.pdfView)).startsWith("Customer Terms and Conditions"))

        val supplier = Robolectric.buildActivity(RegistrationActivity::class.java, Intent().putExtra("userType", "supplier")).setup().get()
        supplier.tap(R.id.terms_conditions)
        // No permission step here: the grant made above still holds for the application in this
        // test.
        assertTrue(texts(supplier.next().findViewById(R.id.pdfView)).startsWith("Provider Terms and Conditions"))
    }

    @Test
    fun theTermsShowAlsoWhenStorageIsRefused() {
        // With no intent extras, the role is set through PinchPrefs.isSupplier; false gives the
        // customer terms.
        PinchPrefs.isSupplier = false
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, Intent()).setup().get()
        // Only the callback runs, with a refusal; the text must show all the same.
        terms.onRequestPermissionsResult(42042, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(texts(terms.findViewById(R.id.pdfView)).startsWith("Customer Terms and Conditions"))
    }

    @Test
    fun theTermsCopyIsPrivateAndReachesTheViewerThroughTheFileProvider() {
        val copy = Robolectric.buildActivity(com.fenlenix.ui.Login.Test::class.java, Intent()).setup().get()
        assertTrue(File(copy.filesDir, "customer.pdf").length() > 0)
        val view = shadowOf(copy).nextStartedActivity
        // The view intent reaches the viewer by a content URI with a read grant, not by a file
        // path.
        assertEquals("content", view.data!!.scheme)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
