/*
 * Robolectric test of VirtualQueueLandingFragment hosted in InjectingActivity. The injector hands
 * the fragment a preferences manager that holds the product feature id. The test then checks the
 * landing title text, the toolbar title and the product feature's title group id and key.
 */
package com.belmenia.cclvirtualqueue

import android.widget.TextView
import com.belmenia.cclvirtualqueue.ui.fragment.VirtualQueueLandingFragment
import com.belmenia.featuretest.InjectingActivity
import com.belmenia.featuretest.TestPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VirtualQueueLandingTest {

    @Test
    fun landingShowsTheQueuesPageAndTakesItsTitleFromTheVirtualQueueFeature() {
        val preferences = TestPreferences.create()
        // This configuration value is what getProductFeatureTitleGroupId must return, as checked
        // below.
        preferences.saveConfigurationItem("VirtualQueueProductFeatureId", "vq-pf")
        // The injector is set before the fragment is added, because the fragment injects itself
        // through the host. The cast fails if any other object is passed to the injector.
        InjectingActivity.injector = { (it as VirtualQueueLandingFragment).preferencesManager = preferences }
        val activity = Robolectric.buildActivity(InjectingActivity::class.java).setup().get()

        val fragment = VirtualQueueLandingFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val title = activity.getString(R.string.ccl_virtual_queue_landing_title)
        assertEquals(title, fragment.requireView().findViewById<TextView>(R.id.virtual_queue_landing_title_text).text)
        assertEquals(
            listOf(title, "vq-pf", "HubAppFeature_VirtualQueues_Name"),
            listOf(fragment.getToolbarTitle(), fragment.getProductFeatureTitleGroupId(), fragment.getProductFeatureTitleKey())
        )
    }
}
