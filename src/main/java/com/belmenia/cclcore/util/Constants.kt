/*
 * Groups enums that pair each case with the exact string used by the backend, the configuration or
 * local notifications.
 */
package com.belmenia.cclcore.util

object Constants {

    /** Target names the backend gives events. */
    enum class ActivityTarget(val value: String) {
        /**
         * These strings are compared with backend target names, so spelling and capitalisation
         * must match.
         */
        ACTIVITIES("Activities"),
        FOOD("Food"),
        DRINKS("Drinks")
    }

    /** Values of the "ChatActivePlatform" configuration item. */
    enum class ChatActivePlatform(val version: String) {
        NEW("new"),
        UPGRADE("upgrade"),
        LEGACY("legacy")
    }

    /** Ids of local notifications. */
    enum class MusterNotificationId(val type: String) {
        MUSTER_REMINDER_NOTIFICATION_ID("muster_reminder")
    }
}
