package com.belmenia.cclloyalty.feature.managefunds.model

/**
 * Kiosk item data class with description, location id and deck info
 */
data class KioskLocationItem(
    val description: String,
    val locationId: String,
    val deckId: String,
)
