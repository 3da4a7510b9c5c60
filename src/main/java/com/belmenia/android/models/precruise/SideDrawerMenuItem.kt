package com.belmenia.android.models.precruise

/**
 * Every field has a default, so a missing value gives an empty string or a zero badge count.
 */
data class SideDrawerMenuItem(
    var icon: String = "",
    var title: String = "",
    var target: String = "",
    var badgeCounter: Int = 0
)
