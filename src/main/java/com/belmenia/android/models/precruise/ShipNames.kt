package com.belmenia.android.models.precruise

/**
 * Both code and name default to null, so an entry may carry neither value.
 */
data class ShipNames (
	val code: String? = null,
	val name: String? = null
)
