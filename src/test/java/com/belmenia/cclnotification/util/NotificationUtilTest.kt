/*
 * Checks areIntentTheSameClass: two intents match when their component class names are equal
 * ignoring case and differ when the names differ. Two intents with no component count as the same.
 */
package com.belmenia.cclnotification.util

import android.content.ComponentName
import android.content.Intent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationUtilTest {

    private val util = NotificationUtil()

    private fun intentFor(className: String) = Intent().setComponent(ComponentName("com.belmenia.android", className))

    @Test
    fun intentsOfOneScreenMatchWhateverTheCase() {
        assertTrue(util.areIntentTheSameClass(intentFor("a.HomeActivity"), intentFor("a.homeactivity")))
        assertFalse(util.areIntentTheSameClass(intentFor("a.HomeActivity"), intentFor("a.SpaActivity")))
        assertTrue(util.areIntentTheSameClass(Intent(), Intent()))
    }
}
