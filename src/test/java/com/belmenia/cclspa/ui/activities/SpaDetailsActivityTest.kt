/*
 * Checks back navigation in SpaDetailsActivity for both values of the last newInstance argument,
 * which the test names tie to opening from a notification. With true, back is expected to start
 * SpaActivity and finish; with false it only finishes and starts nothing. The merchant and
 * pre-sale ids given to newInstance are read back from the activity.
 */
package com.belmenia.cclspa.ui.activities

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpaDetailsActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backFromANotificationLeadsToTheSpaSection() {
        val intent = SpaDetailsActivity.newInstance(context, "M1", "P1", true)
        Robolectric.buildActivity(SpaDetailsActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals("M1", activity.merchantId)
            assertEquals("P1", activity.preSaleId)

            activity.onBackPressedDispatcher.onBackPressed()

            // nextStartedActivity takes the first activity the shadow recorded as started, and
            // null means none was started.
            assertEquals(SpaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun backFromTheAppOnlyCloses() {
        val intent = SpaDetailsActivity.newInstance(context, "M1", "P1", false)
        Robolectric.buildActivity(SpaDetailsActivity::class.java, intent).setup().use { controller ->
            controller.get().onBackPressedDispatcher.onBackPressed()
            assertNull(shadowOf(controller.get()).nextStartedActivity)
            assertTrue(controller.get().isFinishing)
        }
    }
}
