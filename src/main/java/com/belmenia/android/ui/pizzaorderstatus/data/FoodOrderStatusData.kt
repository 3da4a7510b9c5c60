package com.belmenia.android.ui.pizzaorderstatus.data

/**
 * Plain text values shown for the order wait and expired-order messages.
 */
data class FoodOrderStatusData(
    val waitTime: String,
    val expiredTitle: String,
    val expiredDescription: String,
)
