/*
 * Once a minute of ship time, marks every expired app notification REMOVE locally, with
 * NotificationUtil choosing which ones. ForegroundJobManager runs it just before
 * ShowNotificationJob.
 */
package com.belmenia.cclcommonfeature.background.work.job

import android.util.Log
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager

/**
 * Removes the notifications whose expiration date has passed, so they are neither shown nor listed
 * any more.
 */
class ExpiredNotificationJob(
    shipTimeManager: ShipTimeManager,
    private val cclCoreNotificationManager: CclCoreNotificationManager,
    private val notificationUtil: NotificationUtil
) : BaseJob(shipTimeManager) {

    override suspend fun doJob(): JobResult {
        return try {
            val expired = notificationUtil.getExpiredNotifications()
            // Skips the write when nothing has expired.
            if (expired.isNotEmpty()) {
                cclCoreNotificationManager.updateNotificationsLocally(
                    expired.map { it.id },
                    NotificationEntity.LocalStateType.REMOVE
                )
            }
            JobResult.SUCCESS
        } catch (e: Exception) {
            // Any failure is logged and reported as FAIL. The job still waits its full delay
            // before trying again, because BaseJob set the run time first.
            Log.e(childClassName, "DoJob FAIL: $e")
            JobResult.FAIL
        }
    }

    override fun getJobClass(): String = ExpiredNotificationJob::class.java.simpleName

    override suspend fun getDelay(): Long = 60_000L
}
