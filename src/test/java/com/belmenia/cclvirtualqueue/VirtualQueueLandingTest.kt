package com.belmenia.cclvirtualqueue

import android.content.Context
import android.preference.PreferenceManager
import android.widget.TextView
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclvirtualqueue.ui.fragment.VirtualQueueLandingFragment
import com.belmenia.featuretest.InjectingActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VirtualQueueLandingTest {

    @Test
    fun landingShowsTheQueuesPageAndTakesItsTitleFromTheVirtualQueueFeature() {
        val context: Context = RuntimeEnvironment.getApplication()
        val preferences = CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(Gson()),
            Gson()
        )
        preferences.saveConfigurationItem("VirtualQueueProductFeatureId", "vq-pf")
        InjectingActivity.injector = { (it as VirtualQueueLandingFragment).preferencesManager = preferences }
        val activity = Robolectric.buildActivity(InjectingActivity::class.java).setup().get()

        val fragment = VirtualQueueLandingFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        assertEquals("Virtual Queues", fragment.requireView().findViewById<TextView>(R.id.virtual_queue_landing_title_text).text)
        assertEquals(
            listOf("Virtual Queues", "vq-pf", "HubAppFeature_VirtualQueues_Name"),
            listOf(fragment.getToolbarTitle(), fragment.getProductFeatureTitleGroupId(), fragment.getProductFeatureTitleKey())
        )
    }
}
