package com.belmenia.cclcommonfeature.background.work.job

import android.util.Log
import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import javax.inject.Inject

class YtdNotificationJob @Inject constructor(
    shipTimeManager: ShipTimeManager,
    private val cclCoreNotificationManager: CclCoreNotificationManager,
    private val cclNotificationManager: CclNotificationManager,
    private val cclPreferencesManager: CclPreferencesManager,
    private val notificationUtil: NotificationUtil,
    private val takeOverHelper: NotificationTakeOverHelper
) : BaseJob(shipTimeManager){

    /**
     * Counts consecutive runs that found a takeover dining notification; it lives on this
     * instance, so it starts at 0 whenever a new job object is created.
     */
    var ytdSystemNotificationCount: Int = 0

    override suspend fun doJob(): JobResult {
        return try {
            val notifications: List<NotificationEntity> =
                notificationUtil.getNotificationsToDisplay()
            // Must run before the takeover step, which reads the updated count to decide whether
            // system notifications may still be shown.
            handleYTDSystemNotificationCount(notifications)
            handleTakeOverNotifications(notifications)
            checkYtdNotificationsToRemove(getYtdNotifications())
            JobResult.SUCCESS
        } catch (e: Exception) {
            Log.e(childClassName, "DoJob FAIL: $e")
            JobResult.FAIL
        }
    }

    override fun getJobClass(): String {
        return YtdNotificationJob::class.java.simpleName
    }

    override suspend fun getDelay(): Long {
        return 60000
    }

    suspend fun getYtdNotifications(): List<NotificationEntity> {
        return cclCoreNotificationManager.getNotificationsByType(
            arrayOf(
                NotificationType.API_YTD_TABLE_CANCELLED.type,
                NotificationType.API_YTD_TABLE_READY.type
            )
        ).entityOrThrowException.filter {
            // Only entries still shown or about to be shown count; other local states are ignored.
            it.localState == NotificationEntity.LocalStateType.DISPLAY || it.localState == NotificationEntity.LocalStateType.READY_FOR_DISPLAY
        }
    }

    suspend fun checkYtdNotificationsToRemove(notifications: List<NotificationEntity>) {
        // The in-app dining table request is removed only when at least one such entry exists.
        if (notifications.isEmpty()) return
        cclNotificationManager.removeDiningTableRequestInApp()
    }

    fun handleYTDSystemNotificationCount(notifications: List<NotificationEntity>) {
        val takeOverYTDList: List<NotificationEntity> =
            notifications.filter {
                notificationUtil.isTakeoverDiningYTD(it.type, it.method)
            }
        // Increments only while at or below the stored limit plus one, so it saturates at limit +
        // 2; with a limit of 3 it stops at 5. An empty takeover list resets it to 0, so the next
        // appearance starts counting again.
        if (takeOverYTDList.isNotEmpty() && ytdSystemNotificationCount <= cclPreferencesManager.getYtdTableReadySystemNotificationCount() + 1) {
            ytdSystemNotificationCount += 1
        } else if (takeOverYTDList.isEmpty()) {
            ytdSystemNotificationCount = 0
        }
    }

    suspend fun handleTakeOverNotifications(notifications: List<NotificationEntity>) {
        val takeOverList: List<NotificationEntity> =
            notificationUtil.filterTakeOverNotifications(notifications)
        if (takeOverList.isEmpty()) return
        // Local notifications are cleared for the whole fetched list, not only the takeover
        // subset, before any takeover is displayed.
        notificationUtil.removeLocalNotification(notifications)
        val successfulTakeOverList: List<NotificationEntity> = takeOverList.filter {
            takeOverHelper.displayTakeOver(
                notification = it,
            )
        }
        notificationUtil.updateDisplayedNotification(
            notifications = successfulTakeOverList,
        )
        // System notifications are only shown while the count is within the configured limit
        if (ytdSystemNotificationCount <= cclPreferencesManager.getYtdTableReadySystemNotificationCount() + 1) {
            cclPreferencesManager.setYTDTakeOverNotification(boolean = true)
            val ytdSystemNotificationList: List<NotificationEntity> =
                getTakeOverSystemNotification(
                    takeOverList = takeOverList,
                    successfulTakeOverList = successfulTakeOverList
                )
            createSystemNotification(ytdSystemNotificationList)
        }
    }

    fun getTakeOverSystemNotification(
        takeOverList: List<NotificationEntity>,
        successfulTakeOverList: List<NotificationEntity>
    ): MutableList<NotificationEntity> {
        // Only takeovers that failed to display fall back to system notifications; pizza-delivered
        // entries never do. The heartbeat is set only when something remains.
        return (takeOverList.minus(successfulTakeOverList)).toMutableList().apply {
            removeIf {
                it.type == NotificationType.API_PIZZA_DELIVERED.type
            }
        }.also {
            if (it.isNotEmpty()) {
                notificationUtil.setHeartbeatByType(NotificationType.API_YTD_TABLE_READY.type)
            }
        }
    }

    fun createSystemNotification(list: List<NotificationEntity>) {
        list.forEach {
            cclNotificationManager.displaySystemNotification(entity = it)
        }
    }
}
