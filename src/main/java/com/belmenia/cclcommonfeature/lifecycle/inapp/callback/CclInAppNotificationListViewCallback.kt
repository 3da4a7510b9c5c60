package com.belmenia.cclcommonfeature.lifecycle.inapp.callback

import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity

/**
 * Receives user actions on items in the in-app notification list.
 */
interface CclInAppNotificationListViewCallback {
    fun onNotificationClicked(
        notificationId: String,
        eventDetailId: String,
        featureId: String,
        type: String,
        localStateType: NotificationChannelEntity.LocalStateType,
        displayType: NotificationChannelEntity.DisplayType
    )
    /**
     * Removal needs only the id and display type, since the display type decides how it is
     * recorded.
     */
    fun onNotificationRemoved(notificationId: String, displayType: NotificationChannelEntity.DisplayType)
}
