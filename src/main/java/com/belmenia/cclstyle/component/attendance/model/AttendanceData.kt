package com.belmenia.cclstyle.component.attendance.model

import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Guests attending an event; at most maxDisplayCount avatars are drawn, the rest are counted.
 */
data class AttendanceData(
    val avatarList: List<AvatarItem>,
    val maxDisplayCount: Int
)
