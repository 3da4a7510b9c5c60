package com.belmenia.cclcommonfeature.background.notification.model

import android.app.Notification

/**
 * Holds an android notification together with its id
 *
 * @property id is the notification id to be show
 * @property notification an instance of an Android notification
 */
data class NotificationWrapper(
        val id: Int,
        val notification: Notification
)
