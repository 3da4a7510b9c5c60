/*
 * The result of a cancellation: a success flag plus any backend messages, each with an optional
 * code and description.
 */
package com.belmenia.cclcore.local.model.bookingcommon

/** The answer to a reservation cancellation. */
data class CancelReservationItem(
    val success: Boolean = false,
    val messages: List<Message> = emptyList()
) {
    data class Message(val code: String? = null, val description: String? = null)
}
