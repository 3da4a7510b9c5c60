/*
 * Syncs notifications through CclCoreNotificationManager: every 15 seconds while a fast heartbeat
 * is active, every five minutes otherwise.
 */
package com.belmenia.cclcommonfeature.background.work.job

import android.util.Log
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager

/**
 * Fetches the guest's notifications from the backend: often while a table request or food order
 * waits for news, otherwise every few minutes.
 */
class NotificationJob(
    shipTimeManager: ShipTimeManager,
    private val cclCoreNotificationManager: CclCoreNotificationManager
) : BaseJob(shipTimeManager) {

    override suspend fun doJob(): JobResult {
        val result = cclCoreNotificationManager.syncNotifications()
        // Success means only that the result carries no exception.
        return if (result.exception == null) {
            JobResult.SUCCESS
        } else {
            Log.e(childClassName, "Sync FAIL: ${result.exception}")
            JobResult.FAIL
        }
    }

    override fun getJobClass(): String = NotificationJob::class.java.simpleName

    /**
     * Asked on every tick, so a newly started heartbeat shortens the wait at once: if the last
     * sync was 20 s ago, the next tick syncs.
     */
    override suspend fun getDelay(): Long =
        if (NotificationUtil.isFastHeartbeatActive()) FAST_DELAY_MILLIS else DELAY_MILLIS

    companion object {
        const val FAST_DELAY_MILLIS = 15_000L
        const val DELAY_MILLIS = 5 * 60_000L
    }
}
