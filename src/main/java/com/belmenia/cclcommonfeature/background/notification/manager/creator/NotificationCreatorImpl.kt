package com.belmenia.cclcommonfeature.background.notification.manager.creator

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.background.notification.ChannelNotificationType
import com.belmenia.cclcommonfeature.background.notification.channel.NotificationChannelManager
import com.belmenia.cclcommonfeature.background.notification.model.NotificationWrapper
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import javax.inject.Inject

/**
 * A wrapper for creating android notifications
 */
internal class NotificationCreatorImpl @Inject constructor(
    private val context: Context,
    private val notificationChannelManager: NotificationChannelManager,
    private val notificationUtil: NotificationUtil
) : NotificationCreator {

    val TAG: String = NotificationCreatorImpl::class.java.simpleName

    override fun getForegroundServiceNotification(): NotificationWrapper {
        val notificationId =
                context.resources.getInteger(R.integer.ccl_foreground_service_notification_id)

        val title =
                context.getString(R.string.ccl_foreground_service_notification_title)

        val text =
                context.getString(R.string.ccl_foreground_service_notification_text)

        // The id comes from an integer resource, so the string round-trip always parses and never
        // hits the fallback.
        return getNotification(
                notificationId.toString(),
                title,
                text,
                channelNotificationType = ChannelNotificationType.FOREGROUND
        )
    }

    override fun getNotification(
            id: String,
            title: String,
            text: String,
            priority: Int,
            pendingIntent: PendingIntent?,
            channelNotificationType: ChannelNotificationType
    ): NotificationWrapper {
        val defaultNotificationId =
                context.resources.getInteger(R.integer.ccl_default_notification_id)
        // Notification ids must be Int; a non-numeric or out-of-range id string such as "abc" or
        // "3000000000" falls back to the default id, so several such notifications share one id
        // and replace each other.
        val notificationId = try {
            id.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultNotificationId
        }
        val notificationChannelId = getChannelId(channelNotificationType)
        // The sound is chosen per channel type; on newer platforms the channel's own sound
        // settings may take precedence over the one set on the builder.
        val soundUrl = notificationUtil.getSoundUri(channelNotificationType, context)
        return getNotificationItem(
                notificationId,
                notificationChannelId,
                context,
                title,
                text,
                priority,
                pendingIntent,
                soundUrl
        )
    }

    override fun getMusterNotification(
            id: String,
            title: String,
            text: String,
            priority: Int,
            pendingIntent: PendingIntent?,
            channelNotificationType: ChannelNotificationType
    ): NotificationWrapper {
        val defaultNotificationId =
                context.resources.getInteger(R.integer.ccl_muster_notification_id)
        val notificationId = try {
            id.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            defaultNotificationId
        }
        val notificationChannelId = getChannelId(channelNotificationType)
        return getNotificationItem(
                notificationId,
                notificationChannelId,
                context,
                title,
                text,
                priority,
                pendingIntent,
                notificationUtil.getSoundUri(channelNotificationType, context)
        )
    }

    /**
     * Exhaustive over every channel type; adding a type will not compile until it is mapped here.
     * Each call asks the manager to create the channel and uses the id it returns.
     */
    private fun getChannelId(channelNotificationType: ChannelNotificationType): String = when (channelNotificationType) {
        ChannelNotificationType.FOREGROUND -> notificationChannelManager.createForegroundServiceNotificationChannel()
        ChannelNotificationType.NORMAL -> notificationChannelManager.createNormalNotificationChannel()
        ChannelNotificationType.PAGER -> notificationChannelManager.createSpecialNotificationChannel()
        ChannelNotificationType.MUSTER -> notificationChannelManager.createMusterNotificationChannel()
    }

    /**
     * The passed context is used for building instead of the injected one; callers normally hand
     * in the same instance.
     */
    fun getNotificationItem(
            id: Int,
            channelId: String,
            context: Context,
            title: String,
            text: String,
            priority: Int,
            pendingIntent: PendingIntent?,
            soundUri: Uri
    ): NotificationWrapper {
        return NotificationWrapper(
                id,
                createNotification(context,
                        channelId,
                        title,
                        text,
                        priority,
                        pendingIntent,
                        soundUri)
        )
    }

    fun createNotification(
            context: Context,
            channelId: String,
            title: String,
            text: String,
            priority: Int,
            pendingIntent: PendingIntent?,
            soundUri: Uri
    ): Notification {
        // The small icon is required for the platform to post the notification; the same icon is
        // used for every channel type.
        val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ccl_ic_foreground_service_notification)
        // An empty title is skipped rather than set, so no blank title line is shown.
        if (title.isNotEmpty()) {
            builder.setContentTitle(title)
        }
        // BigTextStyle lets long text expand beyond one line; auto-cancel dismisses the
        // notification once tapped. A null pendingIntent leaves tapping without an action.
        builder.setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setTicker(text)
                .setPriority(priority)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setVibrate(longArrayOf(0L, 500L, 1000L)) // no delay, vibrate 500 ms, pause 1000 ms
                .setContentIntent(pendingIntent)
        return builder.build()
    }
}
