/*
 * Puts the manager in front of a FirebaseAnalytics subclass that records what it receives, and
 * checks what the manager hands on. User properties go under their string names, and a null value
 * is kept as a present key. Screen views are logged only for classes registered in
 * LoadScreenEventManager, a registry reached through the type itself. The registration must happen
 * before the loadScreenEvent values are handed to the manager, and the logged screen class is the
 * simple class name.
 */
package com.belmenia.cclanalytics.manager

import android.os.Bundle
import com.belmenia.cclanalytics.util.LoadScreenEventManager
import com.belmenia.cclanalytics.util.UserPropertyKey
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsManagerTest {

    /** Keeps what the manager hands on. */
    private class RecordingAnalytics : FirebaseAnalytics() {
        /**
         * The bundle is nullable because logEvent may be called without parameters.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
        /**
         * Keeps the last value per name; storing null still leaves the key present.
         */
        val properties = mutableMapOf<String, String?>()

        override fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        override fun setUserProperty(name: String, value: String?) {
            properties[name] = value
        }
    }

    private val analytics = RecordingAnalytics()
    private val manager = FirebaseAnalyticsManager(analytics)

    @Test
    fun userPropertiesAreRecordedUnderTheirNames() {
        manager.setUserProperty(UserPropertyKey.SAIL_DATE, "2024-03-05")
        manager.setAnalyticsTrafficType("internal")
        // A null value must still reach setUserProperty, which the containsKey check below proves.
        manager.setUserProperty(UserPropertyKey.VIFP, null)

        assertEquals("2024-03-05", analytics.properties["sail_date"])
        assertEquals("internal", analytics.properties["traffic_type"])
        assertTrue(analytics.properties.containsKey("vifp"))
        assertNull(analytics.properties["vifp"])
    }

    @Test
    fun trackedScreensLogTheirRegisteredScreenView() {
        // Registers only TrackedScreen, with a screen name and a category, in the registry that
        // lives outside this test instance.
        LoadScreenEventManager.addLoadScreenEvent(TrackedScreen::class.java, "Pixels Onboarding", "Photos")

        manager.loadLoadScreenEvent(TrackedScreen().loadScreenEvent)
        // UntrackedScreen has no registration, so this call must log nothing; single() below fails
        // if it did.
        manager.loadLoadScreenEvent(UntrackedScreen().loadScreenEvent)

        val (name, params) = analytics.events.single()
        assertEquals("screen_view", name)
        assertEquals("Pixels Onboarding", params!!.getString(FirebaseAnalytics.Param.SCREEN_NAME))
        assertEquals("Photos", params.getString("screen_category"))
        // The class parameter is the registered class's simple name.
        assertEquals("TrackedScreen", params.getString(FirebaseAnalytics.Param.SCREEN_CLASS))
    }

    /**
     * Empty classes: only the marker interface and the class identity matter to the registry.
     */
    private class TrackedScreen : LoadScreenEventManager.AnalyticsLoadScreenTrackable
    private class UntrackedScreen : LoadScreenEventManager.AnalyticsLoadScreenTrackable
}
