package com.belmenia.android.ui.addbooking

/**
 * Default empty number exists only as a fallback; the activity always passes the field's text.
 */
data class AddBookingRequest(val bookingNumber: String = "")
