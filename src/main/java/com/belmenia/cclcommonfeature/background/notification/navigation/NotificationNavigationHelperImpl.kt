/*
 * Handles a notification tap for NotificationNavigationActivity by updating the stored
 * notification's status and local state, and by speeding up polling for its kind.
 */
package com.belmenia.cclcommonfeature.background.notification.navigation

import com.belmenia.cclcommonfeature.background.notification.data.NotificationNavigationParams
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager

/**
 * A tapped notification is acknowledged to the notification service and marked clicked on the
 * device, and the heartbeat of its type is updated so the app refreshes that kind of data.
 */
class NotificationNavigationHelperImpl(
    private val notificationManager: CclCoreNotificationManager,
    private val util: NotificationUtil
) : NotificationNavigationHelper {

    override suspend fun onNotificationOpened(params: NotificationNavigationParams) {
        // Without an id nothing happens, not even the heartbeat update.
        val notificationId = params.notificationId ?: return
        notificationManager.updateNotificationOnAction(
            notificationId,
            NotificationChannelEntity.StatusType.ACKNOWLEDGED,
            NotificationChannelEntity.LocalStateType.CLICK
        )
        // Only table and food order types start fast polling; setHeartbeatByType ignores any other
        // type.
        params.type?.let { util.setHeartbeatByType(it) }
    }
}
