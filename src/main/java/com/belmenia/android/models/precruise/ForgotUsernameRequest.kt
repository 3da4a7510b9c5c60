package com.belmenia.android.models.precruise

/**
 * Used to send forgot username request
 */
data class ForgotUsernameRequest(
        val firstName: String = "",
    val lastName: String = "",
    val dobDay: Int = 0,
    val dobMonth: Int = 0,
    val dobYear: Int = 0,
    val email: String = ""
)
