package com.belmenia.android.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationSoundDebouncer {
    /**
     * Minimum gap in milliseconds between two played sounds.
     */
    private static final long NOTIFICATION_TIME_INTERVAL = 2000L;
    private long coolDownExpiry;
    @Nullable private Runnable runnable;
    @NonNull private Clock clock;

    public NotificationSoundDebouncer(@NonNull Context context) {
        this.runnable = new NotificationRunnable(context);
        this.clock = new Clock();
    }

    /**
     * Synchronized so concurrent callers cannot both pass the expiry check. With calls at 0, 1500
     * and 2000 ms, the sounds play at 0 and 2000.
     */
    public synchronized void call() {
        long nowMillis = clock.currentTimeMillis();
        Runnable runnable = this.runnable;
        // After destroy() the runnable is null and calls do nothing.
        if (runnable != null && coolDownExpiry <= nowMillis) {
            coolDownExpiry = nowMillis + NOTIFICATION_TIME_INTERVAL;
            runnable.run();
        }
    }

    /**
     * Releases the held context; the debouncer cannot be reused afterward.
     */
    public void destroy() {
        runnable = null;
    }

    /* runnable wrapper that holds the context */
    private static class NotificationRunnable implements Runnable {

        @NonNull
        private Context context;

        private NotificationRunnable(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            NotificationUtils.playNotificationSound(context);
        }
    }
}
