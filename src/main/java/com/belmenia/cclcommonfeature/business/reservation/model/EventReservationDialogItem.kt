package com.belmenia.cclcommonfeature.business.reservation.model

/**
 * Texts of a reservation dialog; without a second button the dialog has a single button.
 */
data class EventReservationDialogItem(
    val title: String,
    val body: String,
    val primaryButton: String,
    val secondButton: String? = null
)
