package com.belmenia.cclcommonfeature.lifecycle.eventdetails.model

import androidx.annotation.StringRes

/**
 * Error shown when a reservation could not be cancelled: title and button are string resources,
 * the message comes from the server and may be missing.
 */
data class EventReservationErrorResponseData(
    @StringRes val title: Int,
    val message: String?,
    @StringRes val buttonRes: Int
)
