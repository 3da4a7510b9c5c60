/*
 * Declares the notification operations callers use: a backend sync, one-off and observable queries
 * filtered by notification or channel state, local state updates, and creating or deleting
 * notifications kept on the device. All are suspend functions. The sync and the queries return a
 * CoreResult, while updates, creation and deletion return nothing.
 */
package com.belmenia.cclcore.manager.notification

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The notifications of the guest: synced from the backend, created locally, and their states. */
interface CclCoreNotificationManager {

    suspend fun syncNotifications(): CoreResult<Boolean>

    suspend fun getNotificationsByType(types: Array<String>): CoreResult<List<NotificationEntity>>

    /**
     * Filters by the notification's own state; the overload below filters by channel state and
     * yields one entry per matching channel.
     */
    suspend fun getObservableNotifications(
        states: Array<NotificationEntity.LocalStateType>
    ): CoreResult<LiveData<List<NotificationEntity>>>

    suspend fun getObservableNotifications(
        vararg states: NotificationChannelEntity.LocalStateType
    ): CoreResult<LiveData<List<NotificationWithChannel>>>

    /**
     * This overload sets the notification's state, and the next one sets the state of its
     * channels.
     */
    suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationEntity.LocalStateType)

    suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationChannelEntity.LocalStateType)

    suspend fun updateNotificationOnAction(
        notificationId: String,
        status: NotificationChannelEntity.StatusType,
        localStateType: NotificationChannelEntity.LocalStateType
    )

    suspend fun createLocalNotification(
        type: String,
        priority: String,
        code: String,
        content: String,
        expirationDate: String,
        featureId: String,
        localStateType: NotificationEntity.LocalStateType,
        displayType: NotificationEntity.DisplayType
    )

    suspend fun createMusterLocalNotification(
        id: String,
        displayDate: String,
        notificationType: String,
        notificationHeader: String,
        body: String
    )

    suspend fun deleteNotificationByType(type: String)
}
