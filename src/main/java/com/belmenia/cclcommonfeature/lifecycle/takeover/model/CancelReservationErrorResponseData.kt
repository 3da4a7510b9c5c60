package com.belmenia.cclcommonfeature.lifecycle.takeover.model

import androidx.annotation.StringRes

/**
 * Error shown when the table reservation could not be cancelled: title and button are string
 * resources, the description comes from the server and may be missing.
 */
data class CancelReservationErrorResponseData(
    @StringRes val title: Int,
    val description: String?,
    @StringRes val buttonRes: Int
)
