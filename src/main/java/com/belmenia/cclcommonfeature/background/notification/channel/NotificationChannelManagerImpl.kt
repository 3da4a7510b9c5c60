package com.belmenia.cclcommonfeature.background.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.belmenia.cclcommonfeature.R
import javax.inject.Inject

class NotificationChannelManagerImpl @Inject constructor(
    private val context: Context
) : NotificationChannelManager {

    private fun createNotificationChannel(
        context: Context,
        id: String,
        name: String,
        description: String,
        importance: Int,
        soundUri: Uri
    ) {
        // Channels exist only from API 26; below that nothing is registered, yet callers still
        // receive the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(id, name, importance)
            channel.description = description
            // Null audio attributes leave the system defaults in place; only the sound itself is
            // customised.
            channel.setSound(soundUri, null)
            // Pattern alternates off/on in milliseconds: start at once, vibrate 500, pause 1000.
            channel.vibrationPattern = longArrayOf(0, 500, 1000)
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Re-creating an existing id does not change its sound or vibration; the settings
            // above apply only on first creation.
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun createForegroundServiceNotificationChannel(): String {
        val id = context.getString(R.string.ccl_foreground_notification_channel_id)
        val name = context.getString(R.string.ccl_foreground_notification_channel_title)
        val description = context.getString(R.string.ccl_foreground_notification_channel_description)
        // All four channels use IMPORTANCE_HIGH, so each can show as a heads-up notification.
        createNotificationChannel(context, id, name, description, NotificationManager.IMPORTANCE_HIGH, Settings.System.DEFAULT_NOTIFICATION_URI)
        return id
    }

    override fun createNormalNotificationChannel(): String {
        val id = context.getString(R.string.ccl_normal_notification_channel_id)
        val name = context.getString(R.string.ccl_normal_notification_channel_title)
        val description = context.getString(R.string.ccl_normal_notification_channel_description)
        createNotificationChannel(context, id, name, description, NotificationManager.IMPORTANCE_HIGH, Settings.System.DEFAULT_NOTIFICATION_URI)
        return id
    }

    override fun createSpecialNotificationChannel(): String {
        val id = context.getString(R.string.ccl_pager_notification_channel_id)
        val name = context.getString(R.string.ccl_pager_notification_channel_title)
        val description = context.getString(R.string.ccl_pager_notification_channel_description)
        // Only the pager channel plays a bundled sound, referenced by resource id through an
        // android.resource URI with this package name.
        createNotificationChannel(context, id, name, description, NotificationManager.IMPORTANCE_HIGH, Uri.parse("android.resource://" + context.packageName + "/" + R.raw.notification_sound))
        return id
    }

    override fun createMusterNotificationChannel(): String {
        val id = context.getString(R.string.ccl_muster_notification_channel_id)
        val name = context.getString(R.string.ccl_muster_notification_channel_title)
        val description = context.getString(R.string.ccl_muster_notification_channel_description)
        createNotificationChannel(context, id, name, description, NotificationManager.IMPORTANCE_HIGH, Settings.System.DEFAULT_NOTIFICATION_URI)
        return id
    }

}
