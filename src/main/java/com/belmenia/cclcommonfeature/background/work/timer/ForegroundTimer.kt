/*
 * Abstracts the ticking for ForegroundJobManager, which checks isRunning before calling start and
 * calls stop when the service ends.
 */
package com.belmenia.cclcommonfeature.background.work.timer

/**
 * Calls a task again and again with a fixed pause between the end of one call and the start of the
 * next, until stopped.
 */
interface ForegroundTimer {

    /**
     * Starts ticking; a timer already running is stopped first.
     */
    fun start(intervalMillis: Long, task: suspend () -> Unit)

    fun stop()

    fun isRunning(): Boolean
}
