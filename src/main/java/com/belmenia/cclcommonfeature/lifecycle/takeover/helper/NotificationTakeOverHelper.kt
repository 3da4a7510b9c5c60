package com.belmenia.cclcommonfeature.lifecycle.takeover.helper

import com.belmenia.cclcore.local.model.notification.NotificationEntity

/**
 * Shows a notification as a screen that takes over the app.
 */
interface NotificationTakeOverHelper {

    /**
     * True when the notification was shown as a take-over; false when the app is not in front or
     * the notification is not one that takes over.
     */
    suspend fun displayTakeOver(notification: NotificationEntity): Boolean
}
