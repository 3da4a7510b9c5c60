package com.belmenia.cclchat.feature.selectguests.model

/**
 * Title and subtitle text shown above the guest list.
 */
data class SelectGuestsHeaderData(
    val title: String,
    val subtitle: String
)
