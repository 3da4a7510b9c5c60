package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper

import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import javax.inject.Inject

class NotificationMapper @Inject constructor() {

    /**
     * Maps each stored notification to a list row, keeping input order and size; an empty list
     * maps to an empty list. When a notification has no channel, the row falls back to
     * READY_FOR_DISPLAY and IN_APP, so it is treated as a fresh in-app item.
     */
    fun mapEntitiesToNotificationItem(notificationListToShow : List<NotificationWithChannel>): List<InAppNotificationItem> {
        return notificationListToShow.map {
            InAppNotificationItem(
                id = it.notification.id,
                title = it.notification.header.orEmpty(),
                description = it.notification.content.orEmpty(),
                titleResColor = R.color.text_foreground_color_dark_blue,
                cancelIconRes = R.drawable.x_blue,
                featureId = it.notification.featureId.orEmpty(),
                type = it.notification.type,
                localStatusType = it.channel?.localState ?: NotificationChannelEntity.LocalStateType.READY_FOR_DISPLAY,
                displayType = it.channel?.displayType ?: NotificationChannelEntity.DisplayType.IN_APP,
                deepLinkId = it.notification.deepLinkId.orEmpty(),
                deepLinkDate = it.notification.deepLinkDate.orEmpty(),
            )
        }
    }
}
