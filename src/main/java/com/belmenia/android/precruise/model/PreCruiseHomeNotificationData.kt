package com.belmenia.android.precruise.model

import com.belmenia.android.models.precruise.SideDrawerMenuItem

/**
 * Carries the bell icon state: whether to show the dot, its accessibility text, and the matching
 * side drawer entry.
 */
data class PreCruiseHomeNotificationData(
    val showDot: Boolean,
    val bellIconContentDescription: String,
    val sideMenuNotificationItem: SideDrawerMenuItem
)
