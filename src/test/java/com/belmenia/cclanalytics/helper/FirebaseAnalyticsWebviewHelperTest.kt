/*
 * Checks that bundleFromJson turns a JSON object's members into bundle entries of matching types.
 * Strings stay strings, whole numbers become long and fractions become double, while text that is
 * not a JSON object, or null, gives an empty bundle.
 */
package com.belmenia.cclanalytics.helper

import com.belmenia.cclanalytics.manager.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsWebviewHelperTest {

    /**
     * The manager wraps an anonymous FirebaseAnalytics subclass with nothing overridden.
     */
    private val helper = FirebaseAnalyticsWebviewHelper(FirebaseAnalyticsManager(object : FirebaseAnalytics() {}))

    @Test
    fun pageParametersKeepTheirTypes() {
        val bundle = helper.bundleFromJson("""{"screen_name":"Bolt","count":3,"price":12.5}""")
        assertEquals("Bolt", bundle.getString("screen_name"))
        // The whole JSON number 3 is read back with getLong, so it must be stored as a long, not
        // an int.
        assertEquals(3L, bundle.getLong("count"))
        assertEquals(12.5, bundle.getDouble("price"), 0.0)
    }

    @Test
    fun textThatIsNoJsonObjectGivesNoParameters() {
        assertTrue(helper.bundleFromJson("not json").isEmpty)
        assertTrue(helper.bundleFromJson(null).isEmpty)
    }
}
