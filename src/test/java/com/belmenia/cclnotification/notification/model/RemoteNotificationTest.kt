/*
 * Checks how RemoteNotification.fromIntent classifies a tapped notification by its _od extra. A
 * non-empty value gives DEEP_LINK and comes back as the DEEP_LINK data value. An empty value or a
 * null intent gives NONE.
 */
package com.belmenia.cclnotification.notification.model

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteNotificationTest {

    @Test
    fun aTapWithADeepLinkOpensTheLink() {
        val notification = RemoteNotification.fromIntent(Intent().putExtra("_od", "https://guest.test/offer").putExtra("id", 7))
        assertEquals(RemoteNotification.NotificationType.DEEP_LINK, notification.type)
        assertEquals("https://guest.test/offer", notification.getDataValue(RemoteNotification.SalesforceNotificationKeys.DEEP_LINK))
    }

    @Test
    fun aTapWithoutOneOpensTheApp() {
        assertEquals(RemoteNotification.NotificationType.NONE, RemoteNotification.fromIntent(Intent().putExtra("_od", "")).type)
        assertEquals(RemoteNotification.NotificationType.NONE, RemoteNotification.fromIntent(null).type)
    }
}
