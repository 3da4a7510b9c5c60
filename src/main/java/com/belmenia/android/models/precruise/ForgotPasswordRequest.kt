package com.belmenia.android.models.precruise

/**
 * The empty default lets the request be built with no arguments.
 */
data class ForgotPasswordRequest(
    val username: String = ""
)
