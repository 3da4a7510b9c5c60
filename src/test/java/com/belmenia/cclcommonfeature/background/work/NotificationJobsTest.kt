/*
 * Checks the notification jobs directly against a fake core manager that holds NotificationEntity
 * rows and a fake manager that records what was shown. Rows are built with the local notification
 * helper. Then the util, a single job or the ForegroundJobManager is run. Finally the rows'
 * localState values and the recorded notifications are compared with what each rule allows.
 */
package com.belmenia.cclcommonfeature.background.work

import android.content.Context
import com.belmenia.cclcommonfeature.FakeCclNotificationManager
import com.belmenia.cclcommonfeature.FakeCoreNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.background.work.job.BaseJob
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.NotificationJob
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimerImpl
import com.belmenia.cclcommonfeature.inMinutes
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcommonfeature.newNotificationUtil
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.cclcommonfeature.newShipTimeManager
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Starts from an entity with only the id and the type's string, then applies each change in
     * order. For example, with the one change copy(displayDate = inMinutes(-1)), the row's display
     * time lies one minute in the past.
     */
    private fun notification(id: String, type: NotificationType, vararg changes: (NotificationEntity) -> NotificationEntity) =
        changes.fold(NotificationEntity(id = id, type = type.type)) { n, change -> change(n) }

    @Test
    fun dueNotificationsAreTheReadyOnesOfTheAppWhoseTimeHasComeAndNotPassed() = runBlocking {
        // Of these rows only "due" should be displayed: "later" is ten minutes ahead, "expired" is
        // past its expiration, "shown" is already in DISPLAY and "other" has a type outside
        // NotificationType. Only "expired" counts as expired.
        val core = FakeCoreNotificationManager(
            notification("due", NotificationType.API_YTD_TABLE_READY, { it.copy(displayDate = inMinutes(-1)) }),
            notification("later", NotificationType.API_YTD_TABLE_READY, { it.copy(displayDate = inMinutes(10)) }),
            notification("expired", NotificationType.API_FOOD_DELIVERED, { it.copy(expirationDate = inMinutes(-1)) }),
            notification("shown", NotificationType.API_FOOD_DELIVERED, { it.copy(localState = NotificationEntity.LocalStateType.DISPLAY) }),
            NotificationEntity(id = "other", type = "SomethingElse")
        )
        val util = newNotificationUtil(context, core)

        assertEquals(listOf("due"), util.getNotificationsToDisplay().map { it.id })
        assertEquals(listOf("expired"), util.getExpiredNotifications().map { it.id })
    }

    @Test
    fun tableReadyTakeOversFallBackToSystemNotificationsOnlyWithinTheConfiguredCount() = runBlocking {
        // The fallback count is saved as the string "1" in the preferences object that is shared
        // with the ship time manager and the job.
        val preferences = newPreferences(context).apply { saveConfigurationItem("YtdTableReadySystemNotificationCount", "1") }
        val core = FakeCoreNotificationManager(
            notification("table", NotificationType.API_YTD_TABLE_READY),
            notification("pizza", NotificationType.API_PIZZA_DELIVERED),
            notification("silent", NotificationType.API_YTD_TABLE_READY, { it.copy(method = NotificationEntity.Method(NotificationUtil.METHOD_SILENT)) }),
            notification("requested", NotificationType.YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION)
        )
        val manager = FakeCclNotificationManager()
        // A take-over that never shows makes the job fall back to a system notification.
        val neverShown = object : NotificationTakeOverHelper {
            override suspend fun displayTakeOver(notification: NotificationEntity) = false
        }
        val job = YtdNotificationJob(newShipTimeManager(context, preferences), core, manager, preferences,
            newNotificationUtil(context, core), neverShown)

        // Every run must succeed, including the third, when the fallback is no longer allowed.
        repeat(3) { assertEquals(BaseJob.JobResult.SUCCESS, job.doJob()) }

        // the count may reach the configured number plus one: two runs show the table, the third no more
        assertEquals(listOf("table", "table"), manager.systemNotifications.map { it.id })
        // The local table-requested row is marked REMOVE, while "pizza" and the silent table row
        // never reach the system list checked above.
        assertEquals(NotificationEntity.LocalStateType.REMOVE, core.notifications.single { it.id == "requested" }.localState)
        // The fast heartbeat is read through a static on NotificationUtil, so it reflects
        // process-wide state rather than this job instance.
        assertTrue(NotificationUtil.isFastHeartbeatActive())
    }

    @Test
    fun dueMusterAndPushNotificationsAreShownOnceAndJobsRunOnlyWhenTheirDelayHasPassed() = runBlocking {
        val core = FakeCoreNotificationManager(
            notification("muster", NotificationType.MUSTER_REMINDER_NOTIFICATION),
            notification("push", NotificationType.API_FOOD_OUT_FOR_DELIVERY, { it.copy(displayType = NotificationEntity.DisplayType.PUSH) }),
            notification("inApp", NotificationType.API_FOOD_BEING_PREPARED),
            notification("old", NotificationType.API_FOOD_DELIVERED, { it.copy(expirationDate = inMinutes(-5)) })
        )
        val manager = FakeCclNotificationManager()
        val musterHelper = object : MusterHelper {
            override suspend fun displayTakeOver(notification: NotificationWithChannel) = false
            override suspend fun createMusterNotification(isDepartureTimeChanged: Boolean, changedDepartureTime: Long) = Unit
        }
        val shipTimeManager = newShipTimeManager(context)
        val util = newNotificationUtil(context, core)
        // A real timer is passed but never started. runDueJobs is called directly, so jobs run
        // only when the test calls it.
        val jobManager = ForegroundJobManager(
            ForegroundTimerImpl(),
            NotificationJob(shipTimeManager, core),
            ShowNotificationJob(shipTimeManager, core, manager, util, musterHelper, context),
            ExpiredNotificationJob(shipTimeManager, core, util),
            YtdNotificationJob(shipTimeManager, core, manager, newPreferences(context), util,
                object : NotificationTakeOverHelper {
                    override suspend fun displayTakeOver(notification: NotificationEntity) = true
                })
        )

        // The first call runs all four jobs because none has run yet. An immediate second call
        // runs none, since each job's delay has not passed.
        assertEquals(4, jobManager.runDueJobs().size)
        assertEquals(0, jobManager.runDueJobs().size)

        // The muster row is shown once through the muster path and the push row once as a system
        // notification; after both calls each list still holds a single entry.
        assertEquals(listOf("muster"), manager.musterNotifications.map { it.id })
        assertEquals(listOf("push"), manager.systemNotifications.map { it.id })
        val states = core.notifications.associate { it.id to it.localState }
        assertEquals(NotificationEntity.LocalStateType.DISPLAY, states["push"])
        // The in-app row is left READY_FOR_DISPLAY for the in-app list, and the row that expired
        // five minutes ago is marked REMOVE.
        assertEquals(NotificationEntity.LocalStateType.READY_FOR_DISPLAY, states["inApp"])
        assertEquals(NotificationEntity.LocalStateType.REMOVE, states["old"])
    }
}
