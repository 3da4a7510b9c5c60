package com.belmenia.android.models.precruise

/**
 * Same shape as PrecruiseGenericErrorResponse minus details, so each detail entry cannot nest
 * further details.
 */
data class PrecruiseGenericErrorResponseDetailsItem(

	val code: String = "",

	val innerError: String? = null,

	val message: String? = null,

	val target: String = ""
)
