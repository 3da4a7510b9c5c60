package com.belmenia.android.models.precruise

/**
 * Only code and target fall back to empty strings, while innerError, details and message stay
 * nullable, so readers must null-check those three.
 */
data class PrecruiseGenericErrorResponse(

	val code: String = "",

	val innerError: String? = null,

	val details: List<PrecruiseGenericErrorResponseDetailsItem>? = null,

	val message: String? = null,

	val target: String = ""
)
