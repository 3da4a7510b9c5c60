/*
 * Static facade in which each method forwards to the matching ShieldedExceptions.Log method. It
 * uses the caller's tag, or DEFAULT_TAG for the one-argument d. The private constructor keeps it
 * from being instantiated.
 */
package com.belmenia.android.common.debug;

import com.belmenia.android.debug.ShieldedExceptions;

/**
 * The app's log for services, loaders and managers; lines go through {@link ShieldedExceptions.Log}
 * so logging never throws into the caller.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Carnival";

    private Logger() {
    }

    /**
     * For callers that have no tag of their own.
     */
    public static void d(String message) {
        ShieldedExceptions.Log.d(DEFAULT_TAG, message);
    }

    public static void d(String tag, String message) {
        ShieldedExceptions.Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        ShieldedExceptions.Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        ShieldedExceptions.Log.w(tag, message);
    }

    /**
     * Takes only a message; no throwable is passed on here.
     */
    public static void e(String tag, String message) {
        ShieldedExceptions.Log.e(tag, message);
    }

    /** A debug line with its detail (e.g. the error message); a null detail is left out. */
    public static void cd(String tag, String message, String detail) {
        ShieldedExceptions.Log.cd(tag, message, detail);
    }
}
