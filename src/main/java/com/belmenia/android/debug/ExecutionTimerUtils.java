package com.belmenia.android.debug;

import com.belmenia.android.common.debug.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Allows developer to debug and test execution time of a method.
 */
public class ExecutionTimerUtils {

    private static final String TAG = "ExecutionTimerUtils";

    /**
     * Concurrent map lets timers start and stop from different threads; events share one map keyed
     * by name.
     */
    private static ConcurrentHashMap<String, Long> sEventMap = new ConcurrentHashMap<>();

    /**
     * Creates an event to track the event provided
     *
     * @param event Event to track
     */
    public static void startTiming(final String event) {
        long currentTime = System.currentTimeMillis();
        // Starting an event name that is already running overwrites its start time.
        sEventMap.put(event, currentTime);
    }

    /**
     * Completes a timer event and logs the output
     *
     * @param event Event to stop the timer for
     */
    public static void endTiming(final String event) {
        long currentTime = System.currentTimeMillis();
        Long startTime = sEventMap.get(event);
        if (startTime == null) {
            Logger.d(TAG, "Key - " + event + " - not found.");
        } else {
            // Elapsed time is in milliseconds, e.g. start 1000 and end 1250 logs 250; the entry is
            // then removed, so a second endTiming logs "not found".
            Logger.d(TAG, event + " Execution time: " + (currentTime - startTime));
            sEventMap.remove(event);
        }
    }
}
