/*
 * Gives every job the same due check. runIfDue compares ship time with the time of the last run
 * and calls doJob only when the job's delay has passed. The last run time is set before doJob, so
 * a failed run still waits a full delay.
 */
package com.belmenia.cclcommonfeature.background.work.job

import com.belmenia.cclcore.shiptime.ShipTimeManager

/**
 * A piece of background work the foreground job manager runs again and again: [doJob] runs at most
 * once every [getDelay] milliseconds of ship time.
 */
abstract class BaseJob(private val shipTimeManager: ShipTimeManager) {

    /**
     * Returned by doJob and collected per job by ForegroundJobManager.
     */
    enum class JobResult {
        SUCCESS,
        FAIL
    }

    /**
     * Name of the concrete job, used as log tag.
     */
    val childClassName: String
        get() = getJobClass()

    /**
     * Ship time of the last run; null until the job has run once.
     */
    private var lastRunTime: Long? = null

    abstract suspend fun doJob(): JobResult

    abstract fun getJobClass(): String

    /**
     * Milliseconds of ship time between two runs.
     */
    abstract suspend fun getDelay(): Long

    /**
     * Runs the job when it never ran or its delay has passed since the last run (a ship time that
     * went backwards counts as due too); returns null when it was not due.
     */
    suspend fun runIfDue(): JobResult? {
        val now = shipTimeManager.getShipTime()
        val last = lastRunTime
        // Example with a 60,000 ms delay and the last run at 100,000: now 150,000 skips, now
        // 160,000 runs, and now 90,000 runs because the clock went back.
        if (last != null && now >= last && now - last < getDelay()) {
            return null
        }
        lastRunTime = now
        return doJob()
    }
}
