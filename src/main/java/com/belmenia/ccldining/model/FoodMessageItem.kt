package com.belmenia.ccldining.model

/**
 * Pairs message text with an icon resource ID shown beside it.
 */
data class FoodMessageItem(
    val text: String,
    val iconRes: Int
)
