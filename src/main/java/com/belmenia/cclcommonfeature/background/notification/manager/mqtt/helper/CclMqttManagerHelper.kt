package com.belmenia.cclcommonfeature.background.notification.manager.mqtt.helper

/**
 * Contract for filtering notifications received over MQTT; implementations decide whether a raw
 * message should be shown.
 */
interface CclMqttManagerHelper {
    /**
     * This Method will determine if the notification received is valid or not
     * @param message String - It is the notification received from the server
     * @return Boolean - If According to the logic the notification is valid or not
     */
    fun validateNotificationReceived(message: String): Boolean
}
