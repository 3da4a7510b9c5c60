package com.belmenia.cclevent.ui.model.reservation

import androidx.annotation.StringRes

/**
 * Every text field holds a string resource ID, resolved later, never literal text.
 */
data class EventReservationItemWrapper(
    val eventId: String,
    @StringRes val header: Int,
    @StringRes val description: Int,
    @StringRes val positiveButtonText: Int,
    @StringRes val negativeButtonText: Int
)
