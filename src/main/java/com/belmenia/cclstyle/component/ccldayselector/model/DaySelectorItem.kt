package com.belmenia.cclstyle.component.ccldayselector.model

/**
 * One day of the cruise.
 *
 * @property id the day's short date
 * @property day label of the day shown in the tab
 * @property port port of that day, if any
 * @property isCurrentDay true for today by ship time
 */
data class DaySelectorItem(
    val id: String,
    val day: String,
    val port: String?,
    val isCurrentDay: Boolean
)
