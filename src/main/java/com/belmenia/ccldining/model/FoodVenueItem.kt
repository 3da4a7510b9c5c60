package com.belmenia.ccldining.model

/**
 * A venue of the day as its event tells it; [menus] are the addresses of its menus, if any.
 */
data class FoodVenueItem(
    val title: String,
    val time: String?,
    val place: String?,
    val menus: List<String>
)
