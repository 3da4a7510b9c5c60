package com.belmenia.android.models.precruise

/**
 * Both fields are nullable with null defaults; sailDate and sailDateRaw are independent, so either
 * can be absent.
 */
data class SailDates(
    val sailDate: String? = null,
    val sailDateRaw: String? = null
)
