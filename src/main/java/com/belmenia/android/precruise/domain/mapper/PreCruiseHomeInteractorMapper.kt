package com.belmenia.android.precruise.domain.mapper

import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData

interface PreCruiseHomeInteractorMapper {
    /** The bell icon and inbox side menu state for the number of unread inbox messages. */
    fun toNotificationData(unreadCount: Int): PreCruiseHomeNotificationData
}
