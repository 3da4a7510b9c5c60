package com.belmenia.cclcommonfeature.background.notification.manager.mqtt.util

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import java.util.Locale

object MqttConstants {
    const val MQTT_TOPIC_QOS: Int = 1
    private const val MQTT_TRANSPORT_PROTOCOL: String = "ssl"
    private const val MQTT_ANDROID_CLIENT_ID: String = "MqttAndroidClientId:"
    const val NOTIFICATION_ID_PARAMETER = "notificationId"
    const val NOTIFICATION_ID: String = "0"
    /**
     * Zero marks that no notification has been accepted yet.
     */
    const val NOTIFICATION_DATE: Long = 0
    /**
     * Duplicate window in milliseconds: 900000 ms is 15 minutes.
     */
    const val MQTT_DUPLICATE_NOTIFICATION_TIME_FRAME = 900000

    enum class Topics(val url: String) {
        NOTIFICATION_SINGLE_GUEST("notifications/single/guest/"),
        NOTIFICATION_BROADCAST_INBOX("notifications/broadcast/inbox"),
        NOTIFICATION_BROADCAST_HUBAPP("notifications/broadcast/hubapp"),
        INBOX("inbox"),
        HUBAPP("hubapp"),
    }

    fun createServerUri(cclPreferencesManager: CclPreferencesManager): String {
        return "${MQTT_TRANSPORT_PROTOCOL}://${cclPreferencesManager.getMqttHost()}:${cclPreferencesManager.getMqttPort()}"
    }

    fun createClientId(): String {
        // The current time keeps ids from repeating across separate connections.
        return MQTT_ANDROID_CLIENT_ID + System.currentTimeMillis()
    }

    fun createListOfTopics(cclPreferencesManager: CclPreferencesManager): ArrayList<String> {
        val userProfile = cclPreferencesManager.getUserProfile()
        val firstHalf = userProfile?.bookingNumber?.lowercase(Locale.getDefault())
        val secondHalf = cclPreferencesManager.getUserProfile()?.bookingSequenceNumber?.lowercase(Locale.getDefault())
        // If the profile or either field is null, the segment becomes the text "null-null/" rather
        // than failing.
        val notificationSingleGuestTopic = "${firstHalf}-${secondHalf}/"
        return ArrayList<String>().apply {
            // Produces topics such as notifications/single/guest/abc-1/inbox; the guest prefix
            // already ends with a slash.
            add(Topics.NOTIFICATION_SINGLE_GUEST.url + notificationSingleGuestTopic + Topics.INBOX.url)
            add(Topics.NOTIFICATION_SINGLE_GUEST.url + notificationSingleGuestTopic + Topics.HUBAPP.url)
            add(Topics.NOTIFICATION_BROADCAST_INBOX.url)
            add(Topics.NOTIFICATION_BROADCAST_HUBAPP.url)
        }
    }
}
