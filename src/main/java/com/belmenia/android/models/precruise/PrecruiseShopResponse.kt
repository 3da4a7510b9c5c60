package com.belmenia.android.models.precruise

/**
 * Defaults to an empty list but is still nullable, so an explicit null can arrive and callers must
 * handle both.
 */
data class PrecruiseShopResponse(
    val packages: List<PackagesAndDealsItem>? = emptyList()
)
