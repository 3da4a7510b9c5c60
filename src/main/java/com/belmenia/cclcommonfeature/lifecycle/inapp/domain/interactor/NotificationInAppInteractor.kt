package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey

/**
 * Supplies the visible in-app notifications and records clicks and removals on them.
 */
interface NotificationInAppInteractor {
    suspend fun getObservableNotifications(): LiveData<List<InAppNotificationItem>>
    /**
     * Returns the screen to open for the clicked notification, or null when none applies.
     */
    suspend fun updateNotificationOnClick(
        notificationId: String,
        eventDetailId: String,
        featureId: String,
        type: String,
        localStateType: NotificationChannelEntity.LocalStateType,
        displayType: NotificationChannelEntity.DisplayType
    ): NavigatorIntentKey?

    suspend fun updateNotificationOnRemove(
        displayType: NotificationChannelEntity.DisplayType,
        notificationId: String
    )
}
