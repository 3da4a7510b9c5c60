/*
 * Pairs a stored notification with its channel delivery, which may be null.
 */
package com.belmenia.cclcore.local.model.notification.wrapper

import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity

data class NotificationWithChannel(
    val notification: NotificationEntity,
    val channel: NotificationChannelEntity?
)
