/*
 * Checks CclCoreNotificationManagerImpl against the server and database from
 * CoreRepositoryFixture. The server always answers the channeled endpoint with notification "7",
 * which has two delivery channels, the second with a StatusId. Tests sync, change states locally,
 * and then inspect the observable lists and the request bodies the server received.
 */
package com.belmenia.cclcore.manager.notification

import com.belmenia.cclcore.local.dao.notification.NotificationDao
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity.LocalStateType
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity.StatusType
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.manager.repository.CoreRepositoryFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CclCoreNotificationManagerImplTest {

    private lateinit var fixture: CoreRepositoryFixture
    private lateinit var manager: CclCoreNotificationManagerImpl

    @Before
    fun setUp() {
        fixture = CoreRepositoryFixture()
        with(fixture) {
            // Uses the fixture's Retrofit manager and ship-time helpers, and a NotificationDao
            // over the freshly reset database.
            manager = CclCoreNotificationManagerImpl(retrofitManager, NotificationDao(context), shipTimeManager, shipTimeUtil, networkUtil)
            server.put("api/notifications/channeled", """[{"Id":"7","Type":"API_YTD_TABLE_READY","Header":"Table ready",
                "DisplayDate":"2024-05-02T10:00:00","DeliveryChannels":[{"ChannelId":1},{"ChannelId":2,"StatusId":3}]}]""")
        }
    }

    @After
    fun tearDown() = fixture.close()

    @Test
    fun aSyncKeepsTheLocalStatesAndAsksOnlyForNewerNotifications() = runBlocking {
        // The sync result's entity is true when the channeled call succeeded.
        assertTrue(manager.syncNotifications().entity!!)
        val shown = manager.getObservableNotifications(LocalStateType.READY_FOR_DISPLAY, LocalStateType.DISPLAY).entity!!
        // The push channel was dismissed on another device: only the in-app one is still to show.
        assertEquals(listOf(NotificationEntity.DisplayType.IN_APP), fixture.valueOf(shown)!!.map { it.notification.displayType })

        // Marks "7" clicked locally and syncs again. The empty list shows the sync kept the local
        // CLICK state instead of restoring the server's copy.
        manager.updateNotificationsLocally(listOf("7"), LocalStateType.CLICK)
        manager.syncNotifications()
        assertEquals(0, fixture.valueOf(shown)!!.size)
        // The first request sent 0 because nothing was stored yet. The second sent 7, the id
        // stored by the first sync.
        val requests = fixture.server.received("api/notifications/channeled")
        assertTrue(requests[0].body().contains("\"InboxLatestNotificationId\":0"))
        assertTrue(requests[1].body().contains("\"InboxLatestNotificationId\":7"))
    }

    @Test
    fun onlyActionsOnTheBackendsNotificationsAreReported() = runBlocking {
        // Stores "7" so it exists as a notification that came from the backend.
        manager.syncNotifications()
        // A notification created only on the device, with code "E1".
        manager.createLocalNotification("YTD_TABLE_REQUESTED", "High", "E1", "Requested", "2999-01-01T00:00:00", "F1",
            NotificationEntity.LocalStateType.READY_FOR_DISPLAY, NotificationEntity.DisplayType.IN_APP)
        val local = manager.getNotificationsByType(arrayOf("YTD_TABLE_REQUESTED")).entity!!.single()
        assertEquals("E1", local.code)

        manager.updateNotificationOnAction(local.id, StatusType.DISMISSED, LocalStateType.DISMISS)
        manager.updateNotificationOnAction("7", StatusType.ACKNOWLEDGED, LocalStateType.CLICK)
        // single() fails if dismissing the local notification also sent a status report. The one
        // report must be for "7" with StatusId 2.
        val reported = fixture.server.received("api/notifications/status").single().body()
        assertTrue(reported.contains("\"NotificationId\":\"7\"") && reported.contains("\"StatusId\":2"))
        // After both actions, nothing is left in READY_FOR_DISPLAY.
        assertEquals(0, fixture.valueOf(manager.getObservableNotifications(LocalStateType.READY_FOR_DISPLAY).entity!!)!!.size)

        // Deletes only the local type, so "7" is the one left of the two types.
        manager.deleteNotificationByType("YTD_TABLE_REQUESTED")
        assertEquals(listOf("7"), manager.getNotificationsByType(arrayOf("YTD_TABLE_REQUESTED", "API_YTD_TABLE_READY")).entity!!.map { it.id })
    }
}
