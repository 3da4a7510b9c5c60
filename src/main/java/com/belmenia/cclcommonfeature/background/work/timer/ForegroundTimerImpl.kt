/*
 * Repeats a suspend task in one coroutine on the IO dispatcher, with a pause between runs. start,
 * stop and isRunning share the job field, and start cancels any earlier loop before it launches a
 * new one.
 */
package com.belmenia.cclcommonfeature.background.work.timer

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Ticks on a background dispatcher; a failing task is logged and does not stop the ticking.
 */
class ForegroundTimerImpl : ForegroundTimer {

    /**
     * A supervisor job keeps the scope alive when one loop coroutine fails, so a later start can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    override fun start(intervalMillis: Long, task: suspend () -> Unit) {
        stop()
        job = scope.launch {
            while (isActive) {
                try {
                    task()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that stop ends the loop instead of the
                    // cancellation being logged as a failure.
                    throw e
                } catch (e: Exception) {
                    Log.e(TAG, "Task failed: $e")
                }
                // The pause starts after the task ends. With a 1000 ms interval and a task that
                // takes 300 ms, runs start 1300 ms apart.
                delay(intervalMillis)
            }
        }
    }

    override fun stop() {
        job?.cancel()
        job = null
    }

    override fun isRunning(): Boolean = job?.isActive == true

    companion object {
        private const val TAG = "ForegroundTimer"
    }
}
