package com.belmenia.cclcommonfeature.background.notification.manager

import com.belmenia.cclcore.local.model.notification.NotificationEntity

/**
 * An interface for management of notifications, both in-app and system
 */
interface CclNotificationManager {

    /**
     * Shows the entity as a system notification, as opposed to an in-app one.
     */
    fun displaySystemNotification(
        entity: NotificationEntity
    )

    fun displayMusterNotification(entity: NotificationEntity)

    /**
     * Counterpart to displayMusterNotification, removing what it posted.
     */
    fun hideMusterNotifications()

    suspend fun showYTDTakeOverNotification()

    suspend fun createDiningTableRequestInApp(eventId: String)

    suspend fun removeDiningTableRequestInApp()
}
