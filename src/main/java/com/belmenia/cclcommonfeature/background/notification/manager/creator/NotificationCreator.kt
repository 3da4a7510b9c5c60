package com.belmenia.cclcommonfeature.background.notification.manager.creator

import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import com.belmenia.cclcommonfeature.background.notification.ChannelNotificationType
import com.belmenia.cclcommonfeature.background.notification.model.NotificationWrapper

/**
 * Builds notifications wrapped with their numeric id. Channel creation happens as part of
 * building, so callers need not set up channels first.
 */
interface NotificationCreator {
    /**
     * Returns a notification which is shown when showing a foreground feature of the app in
     * background
     */
    fun getForegroundServiceNotification(): NotificationWrapper

    /**
     * Returns a notification on the channel of the given type
     */
    fun getNotification(
            id: String,
            title: String,
            text: String,
            priority: Int = NotificationCompat.PRIORITY_HIGH,
            pendingIntent: PendingIntent? = null,
            channelNotificationType: ChannelNotificationType
    ): NotificationWrapper

    /**
     * Same contract as getNotification, but an id that is not an integer falls back to the muster
     * default id instead of the general default.
     */
    fun getMusterNotification(
            id: String,
            title: String,
            text: String,
            priority: Int = NotificationCompat.PRIORITY_HIGH,
            pendingIntent: PendingIntent? = null,
            channelNotificationType: ChannelNotificationType
    ): NotificationWrapper
}
