/*
 * Inflates the confirm and create pinch layouts through DataBindingUtil with an activity's
 * inflater, then checks that every binding field the test lists is non-null. A view missing from
 * either layout makes this test fail.
 */
package com.fenlenix

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.fenlenix.databinding.ActivityConfirmPinchBinding
import com.fenlenix.databinding.ActivityCreatePinchBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinnedBindingIdsTest {
    /** The Impls key these views by raw id numbers, and the bars by the id given in XML. */
    @Test
    fun viewsKeyedByRawNumbersAndTheBottomBarAreBound() {
        // A set-up Robolectric activity supplies the inflater, so the layouts inflate with an
        // activity context.
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val confirm: ActivityConfirmPinchBinding = DataBindingUtil.inflate(inflater, R.layout.activity_confirm_pinch, null, false)
        val create: ActivityCreatePinchBinding = DataBindingUtil.inflate(inflater, R.layout.activity_create_pinch, null, false)
        listOf(confirm.createPinchBtn, confirm.addressTxt, confirm.bottomBar,
            create.bedTXT, create.bathTXT, create.createdTimeTxt, create.pinchIMG, create.bottomBar).forEach { assertNotNull(it) }
    }
}
