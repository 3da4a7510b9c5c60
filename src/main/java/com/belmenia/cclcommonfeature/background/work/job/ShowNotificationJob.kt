/*
 * Every 30 seconds, takes the due notifications from NotificationUtil, sets the take-overs aside
 * and shows the rest by kind, through MusterHelper or CclNotificationManager. Only notifications
 * routed here are marked DISPLAY at the end; the others stay ready for whoever handles them.
 */
package com.belmenia.cclcommonfeature.background.work.job

import android.content.Context
import android.util.Log
import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager

/**
 * Shows the notifications that are due: a muster reminder takes over the screen while the app is
 * in front and is a system notification otherwise; push notifications go to the system tray.
 * In-app ones stay for the in-app list and take-overs for the table-ready job. Everything shown is
 * marked displayed.
 */
class ShowNotificationJob(
    shipTimeManager: ShipTimeManager,
    cclCoreNotificationManager: CclCoreNotificationManager,
    private val cclNotificationManager: CclNotificationManager,
    private val notificationUtil: NotificationUtil,
    private val musterHelper: MusterHelper,
    private val context: Context
) : BaseJob(shipTimeManager) {

    override suspend fun doJob(): JobResult {
        return try {
            val notifications = notificationUtil.getNotificationsToDisplay()
            val takeOvers = notificationUtil.filterTakeOverNotifications(notifications)
            val displayed = mutableListOf<NotificationEntity>()
            // minus with a set removes take-overs by equality. Anything matching neither branch is
            // left untouched and stays READY_FOR_DISPLAY.
            notifications.minus(takeOvers.toSet()).forEach { notification ->
                when {
                    notificationUtil.isPendingIntentMuster(notification.type) -> {
                        // The app-in-front check comes first, so MusterHelper is asked only when a
                        // screen can show the take-over. A false from it falls back to a system
                        // notification.
                        val takenOver = notificationUtil.isAppOnForeground(context) &&
                            musterHelper.displayTakeOver(NotificationWithChannel(notification, null))
                        if (!takenOver) {
                            cclNotificationManager.displayMusterNotification(notification)
                        }
                        // Marked displayed either way, so the reminder is not shown again on the
                        // next run.
                        displayed.add(notification)
                    }
                    // A silent push is neither shown nor marked, so it stays ready until it
                    // expires.
                    notification.displayType == NotificationEntity.DisplayType.PUSH &&
                        !notificationUtil.displaySilentNotification(notification.method) -> {
                        cclNotificationManager.displaySystemNotification(notification)
                        displayed.add(notification)
                    }
                }
            }
            // One write covers the whole batch after all were shown. An exception before this
            // point leaves every one of them ready, so they can be shown again on the next run.
            notificationUtil.updateDisplayedNotification(displayed)
            JobResult.SUCCESS
        } catch (e: Exception) {
            Log.e(childClassName, "DoJob FAIL: $e")
            JobResult.FAIL
        }
    }

    override fun getJobClass(): String = ShowNotificationJob::class.java.simpleName

    override suspend fun getDelay(): Long = 30_000L
}
