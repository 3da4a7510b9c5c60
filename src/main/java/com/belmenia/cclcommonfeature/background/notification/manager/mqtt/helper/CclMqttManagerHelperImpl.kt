package com.belmenia.cclcommonfeature.background.notification.manager.mqtt.helper

import androidx.annotation.VisibleForTesting
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.util.MqttConstants
import javax.inject.Inject
import org.json.JSONObject

class CclMqttManagerHelperImpl @Inject constructor(): CclMqttManagerHelper {

    @VisibleForTesting
    var notificationId: String = MqttConstants.NOTIFICATION_ID
    @VisibleForTesting
    var notificationDate: Long = MqttConstants.NOTIFICATION_DATE
    /**
     * Window in milliseconds within which a repeated id counts as a duplicate.
     */
    private var timeFrame: Int = MqttConstants.MQTT_DUPLICATE_NOTIFICATION_TIME_FRAME

    override fun validateNotificationReceived(message: String): Boolean {
        // Throws a JSONException if the message is not a JSON object or lacks the notification id
        // field.
        val receivedNotificationId = JSONObject(message).getString(MqttConstants.NOTIFICATION_ID_PARAMETER)
        // Accepts the first message ever, any new id, or a repeat of the last id once more than
        // the time frame has passed since it was saved.
        if (notificationDate == MqttConstants.NOTIFICATION_DATE || notificationId != receivedNotificationId || validateTimeInterval()) {
            saveNotificationInfo(receivedNotificationId)
            return true
        }
        return false
    }

    @VisibleForTesting
    fun saveNotificationInfo(receivedNotificationId: String) {
        notificationId = receivedNotificationId
        // Each accepted message restarts the duplicate window, so only the latest id is
        // remembered.
        notificationDate = System.currentTimeMillis()
    }

    @VisibleForTesting
    fun validateTimeInterval(): Boolean {
        // With a 900000 ms frame, a repeat of the same id at 15 minutes plus 1 ms passes and one
        // at exactly 15 minutes is rejected.
        return System.currentTimeMillis() - notificationDate > timeFrame
    }
}
