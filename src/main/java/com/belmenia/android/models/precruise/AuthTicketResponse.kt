package com.belmenia.android.models.precruise

/**
 * Carries the auth ticket as a plain, unchecked string.
 */
data class AuthTicketResponse(
        val authTicket: String
)
