package com.belmenia.android.models.precruise

/**
 * Every field defaults to an empty string; only bookingNumber, shipCode and sailDate can be
 * reassigned.
 */
data class EnterWithBookingNumberRequest(
  var bookingNumber: String = "",
  val lastName: String = "",
  var shipCode: String = "",
  var sailDate: String = "",
  val dateOfBirth: String = ""
)
