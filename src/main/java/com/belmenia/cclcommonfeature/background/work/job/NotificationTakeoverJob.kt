/*
 * Wraps OldNotificationManager.showYTDTakeOverNotification in a BaseJob that runs once a minute of
 * ship time.
 */
package com.belmenia.cclcommonfeature.background.work.job

import android.util.Log
import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager

/**
 * The older form of the table-ready job: shows the due table-ready take-overs through the old
 * notification manager once a minute.
 */
class NotificationTakeoverJob(
    shipTimeManager: ShipTimeManager,
    private val oldNotificationManager: OldNotificationManager
) : BaseJob(shipTimeManager) {

    override suspend fun doJob(): JobResult {
        // Errors are caught and returned as FAIL, so they show only in the log under the job name.
        return try {
            oldNotificationManager.showYTDTakeOverNotification()
            JobResult.SUCCESS
        } catch (e: Exception) {
            Log.e(childClassName, "DoJob FAIL: $e")
            JobResult.FAIL
        }
    }

    override fun getJobClass(): String = NotificationTakeoverJob::class.java.simpleName

    override suspend fun getDelay(): Long = 60_000L
}
