package com.belmenia.android.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task repeatedly on a scheduled executor.
 *
 * Extending classes supply the task through createTask() and may change the delay
 * between runs in updateDelayIfNecessary().
 */

public abstract class ForegroundServiceTask {

    private ScheduledExecutorService scheduledExecutorService;
    private ScheduledFuture<?> nextScheduledRun;
    private long mInitialDelay;
    private long mDelay;
    private TimeUnit mUnit;
    private int mGeneration;

    ForegroundServiceTask(@NonNull ScheduledExecutorService scheduledExecutorService,
                          long initialDelay, long delay, TimeUnit unit) {
        this.scheduledExecutorService = scheduledExecutorService;
        this.nextScheduledRun = null;
        this.mInitialDelay = initialDelay;
        this.mDelay = delay;
        this.mUnit = unit;
    }

    /**
     * The first run waits mInitialDelay; every later run is scheduled by the runnable itself using
     * mDelay.
     */
    public synchronized void run() {
        nextScheduledRun = scheduledExecutorService.schedule(getRecurringTask(),
                mInitialDelay, mUnit);
    }

    /**
     * Cancels a pending run that has not finished, interrupting it if it is running, then
     * schedules again from the initial delay.
     */
    public synchronized void resetTask() {
        mGeneration++;
        if (nextScheduledRun != null && !nextScheduledRun.isDone()) {
            nextScheduledRun.cancel(true);
        }

        run();
    }

    /**
     * The new delay takes effect when the next run reschedules, not for a run already scheduled.
     */
    void setDelay(long delay) {
        mDelay = delay;
    }

    private Runnable getRecurringTask() {
        return new RecurringTaskRunnable();
    }

    abstract Runnable createTask();

    abstract void updateDelayIfNecessary();

    private class RecurringTaskRunnable implements Runnable {

        private final int generation = mGeneration;

        @Override
        public void run() {

            // update the delay if necessary and reschedule the run
            updateDelayIfNecessary();

            // The next run is scheduled before the task runs, so a task that throws does not stop
            // the cycle, and runs start mDelay apart whatever the task takes.
            synchronized (ForegroundServiceTask.this) {
                if (generation != mGeneration) {
                    return;
                }
                nextScheduledRun = scheduledExecutorService.schedule(getRecurringTask(),
                        mDelay, mUnit);
            }

            // execute the task if any
            Runnable task = createTask();

            // createTask may return null to skip this run and keep the schedule going.
            if (task != null) {
                task.run();
            }

        }
    }
}
