package com.belmenia.cclcommonfeature.background.notification.manager.mqtt

/**
 * Opens and closes the push channel that tells the app when new notifications are waiting.
 */
interface CclMqttManager {
    fun connect()

    fun disconnect()
}
