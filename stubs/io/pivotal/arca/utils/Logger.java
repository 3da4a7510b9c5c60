// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.utils;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Arca";

    private Logger() {
    }

    /** Logs the message at debug level, formatted with the arguments when there are any. */
    public static void d(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
