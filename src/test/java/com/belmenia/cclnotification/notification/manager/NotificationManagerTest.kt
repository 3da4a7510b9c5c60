/*
 * Sets a contact key and attributes on one NotificationManager, then reads them from a new
 * instance on the same context, so both must be stored outside the instance. The second
 * setAttributes call merges: its null value removes Ship while BookingNumber stays.
 */
package com.belmenia.cclnotification.notification.manager

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationManagerTest {

    @Test
    fun contactSurvivesARestartAndNullAttributesAreRemoved() {
        val context = RuntimeEnvironment.getApplication()
        NotificationManager(context).apply {
            contactKey = "guest@mail.test"
            setAttributes(mapOf("BookingNumber" to "B1", "Ship" to "Sea"))
            setAttributes(mapOf("Ship" to null))
        }

        val restarted = NotificationManager(context)
        assertEquals("guest@mail.test", restarted.contactKey)
        assertEquals(mapOf("BookingNumber" to "B1"), restarted.getAttributes())
    }
}
