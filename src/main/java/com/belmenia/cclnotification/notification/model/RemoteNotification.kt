/*
 * Wraps the string payload of a tapped push as a read-only map. fromIntent builds it from the tap
 * intent's extras, getDataValue reads a key and gives empty for an absent one, and type classifies
 * the payload by whether a deep link is present.
 */
package com.belmenia.cclnotification.notification.model

import android.content.Intent

/** A push notification the guest tapped: the data it carried. */
class RemoteNotification(private val data: Map<String, String>) {

    /** A notification with a deep link opens it; any other opens the app. */
    val type: NotificationType
        get() = if (getDataValue(SalesforceNotificationKeys.DEEP_LINK).isNotEmpty()) {
            // Recomputed on every read; a deep link that is present but empty counts as none.
            NotificationType.DEEP_LINK
        } else {
            NotificationType.NONE
        }

    /** The value under [key], empty when the notification has none. */
    fun getDataValue(key: SalesforceNotificationKeys): String = data[key.key].orEmpty()

    enum class NotificationType {
        NONE,
        DEEP_LINK,
    }

    /** Keys of the push payload. */
    enum class SalesforceNotificationKeys(val key: String) {
        /** The open-direct URL of the message. */
        DEEP_LINK("_od"),
    }

    companion object {
        /** The payload arrives as the text extras of the tap intent. */
        fun fromIntent(intent: Intent?): RemoteNotification {
            // With no intent or no extras the result is an empty payload of type NONE, never null.
            val extras = intent?.extras ?: return RemoteNotification(emptyMap())
            // Non-string extras are dropped, because getString returns null for them and
            // mapNotNull skips those keys.
            val data = extras.keySet().mapNotNull { key -> extras.getString(key)?.let { key to it } }.toMap()
            return RemoteNotification(data)
        }
    }
}
