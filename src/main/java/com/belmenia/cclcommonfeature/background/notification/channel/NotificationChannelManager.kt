package com.belmenia.cclcommonfeature.background.notification.channel

/**
 * Each create method registers a channel and returns its id for building notifications on it.
 */
interface NotificationChannelManager {

    fun createForegroundServiceNotificationChannel(): String
    fun createNormalNotificationChannel(): String
    fun createSpecialNotificationChannel(): String
    fun createMusterNotificationChannel(): String

}
