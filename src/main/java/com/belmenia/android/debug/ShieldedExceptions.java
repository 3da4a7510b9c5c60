/*
 * Wraps the platform log in level methods for error, warning, info and debug, plus error and debug
 * variants that append a detail, and all of them funnel into the one print method. print turns a
 * null tag into an empty string and a null message into the text "null" before calling the
 * platform, then catches any RuntimeException from that call. Both classes are static holders with
 * no state.
 */
package com.belmenia.android.debug;

/**
 * Logging that never throws into its caller: a failure of the platform log (no logger, a message
 * too long for the log buffer) is swallowed, so logging can not break the code path that logs.
 */
public final class ShieldedExceptions {

    private ShieldedExceptions() {
    }

    public static final class Log {

        private Log() {
        }

        public static void e(String tag, String message) {
            print(android.util.Log.ERROR, tag, message);
        }

        public static void w(String tag, String message) {
            print(android.util.Log.WARN, tag, message);
        }

        public static void i(String tag, String message) {
            print(android.util.Log.INFO, tag, message);
        }

        public static void d(String tag, String message) {
            print(android.util.Log.DEBUG, tag, message);
        }

        /** An error with its detail (exception message, ids); a null detail is left out. */
        public static void ce(String tag, String message, String detail) {
            print(android.util.Log.ERROR, tag, withDetail(message, detail));
        }

        /** A debug line with its detail; a null detail is left out. */
        public static void cd(String tag, String message, String detail) {
            print(android.util.Log.DEBUG, tag, withDetail(message, detail));
        }

        /**
         * Example: ("Save failed", "id 42") gives "Save failed -- id 42". A null message with a
         * detail becomes "null -- id 42" through string concatenation.
         */
        static String withDetail(String message, String detail) {
            return detail == null ? message : message + " -- " + detail;
        }

        static void print(int priority, String tag, String message) {
            try {
                android.util.Log.println(priority, tag == null ? "" : tag, String.valueOf(message));
            } catch (RuntimeException ignored) {
                // The log itself failed; there is nowhere else to report it.
            }
        }
    }
}
