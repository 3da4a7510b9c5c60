package com.belmenia.cclcommonfeature.lifecycle.inapp.model

import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity

/**
 * One row of the in-app list. titleResColor and cancelIconRes hold Android resource ids, not
 * colour or image values; localStatusType and displayType are never null.
 */
data class InAppNotificationItem(
    val id: String,
    val title: String,
    val description: String,
    val titleResColor: Int,
    val cancelIconRes: Int,
    val featureId: String,
    val type: String,
    val localStatusType: NotificationChannelEntity.LocalStateType,
    val displayType: NotificationChannelEntity.DisplayType,
    val deepLinkId: String,
    val deepLinkDate: String,
)
