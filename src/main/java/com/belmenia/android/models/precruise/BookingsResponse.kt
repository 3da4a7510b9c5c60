package com.belmenia.android.models.precruise

/**
 * Defaults to an empty list, so a response without bookings gives no bookings rather than null.
 */
data class BookingsResponse(
  val bookings: List<Booking> = emptyList()
)
