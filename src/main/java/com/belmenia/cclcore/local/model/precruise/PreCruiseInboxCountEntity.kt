package com.belmenia.cclcore.local.model.precruise

/** The cached unread count of the pre-cruise inbox (one row, id 0). */
data class PreCruiseInboxCountEntity(
    val id: Int,
    val unreadCount: Int
)
