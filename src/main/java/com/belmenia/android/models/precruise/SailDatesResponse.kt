package com.belmenia.android.models.precruise

/**
 * sailDates has no default and is non-nullable, so a SailDatesResponse can't be built without
 * supplying the list.
 */
data class SailDatesResponse (
	val sailDates: List<SailDates>
)
