package com.belmenia.cclcommonfeature.lifecycle.takeover.helper

import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel

interface MusterHelper {
    suspend fun displayTakeOver(notification: NotificationWithChannel): Boolean
    /**
     * The default arguments create the notification without a departure time change; 0 means no
     * new time.
     */
    suspend fun createMusterNotification(isDepartureTimeChanged: Boolean = false, changedDepartureTime: Long = 0)
}
