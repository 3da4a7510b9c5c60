package com.belmenia.android.models.precruise

/**
 * ships has no default and is non-nullable, unlike PrecruiseShopResponse.packages, so a list must
 * be supplied at construction.
 */
data class ShipNamesResponse(
    val ships: List<ShipNames>
)
