package com.belmenia.cclcore.local.model.location

/** A point of interest (venue, club, bar…) on a deck. */
data class PoiEntity(
    val locationId: String,
    val deckId: String,
    val name: String?,
    val locationText: String?,
    val thumbnail: String?,
    val openTime: String?,
    val closeTime: String?,
    val xCoordinate: Float,
    val yCoordinate: Float,
    val categories: List<String>,
    val isVisible: Boolean,
    val tags: String?,
    val isPizzaEnabled: Boolean,
    val isLocationNameOnlyEnabled: Boolean
)
