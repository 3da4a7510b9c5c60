/*
 * Drives the notification jobs from one ForegroundTimer that CclForegroundService starts and
 * stops. Each tick calls runDueJobs, and each job decides by its own delay whether it runs.
 */
package com.belmenia.cclcommonfeature.background.work

import com.belmenia.cclcommonfeature.background.work.job.BaseJob
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.NotificationJob
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimer

/**
 * Runs the notification jobs while the foreground service is up: on every tick of the timer each
 * job runs when its own delay has passed, in the order fetch, expire, show, then the table-ready
 * (YTD) takeovers.
 */
class ForegroundJobManager(
    private val timer: ForegroundTimer,
    notificationJob: NotificationJob,
    showNotificationJob: ShowNotificationJob,
    expiredNotificationJob: ExpiredNotificationJob,
    ytdNotificationJob: YtdNotificationJob
) {

    /**
     * Order matters: sync first, then expiry, then display, so notifications fetched in a tick are
     * cleaned before they can be shown in the same tick.
     */
    private val jobs: List<BaseJob> =
        listOf(notificationJob, expiredNotificationJob, showNotificationJob, ytdNotificationJob)

    /**
     * Does nothing when the jobs already run.
     */
    fun start() {
        // Guards against a second start from repeated service start commands, which would
        // otherwise restart the timer.
        if (timer.isRunning()) return
        timer.start(TICK_INTERVAL_MILLIS) { runDueJobs() }
    }

    fun stop() {
        timer.stop()
    }

    /**
     * Runs every job that is due; the result of each job that ran, by job name.
     */
    suspend fun runDueJobs(): Map<String, BaseJob.JobResult> {
        val results = mutableMapOf<String, BaseJob.JobResult>()
        // A job that was not due adds no entry, so the map holds only the jobs that ran this tick,
        // keyed by getJobClass.
        jobs.forEach { job ->
            job.runIfDue()?.let { results[job.getJobClass()] = it }
        }
        return results
    }

    companion object {
        /**
         * Five seconds is the finest step at which any job delay takes effect: a job with a 15 s
         * delay runs on the first tick after its delay has passed.
         */
        const val TICK_INTERVAL_MILLIS = 5_000L
    }
}
