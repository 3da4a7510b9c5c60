package com.belmenia.cclcommonfeature.business.reservation.model

/**
 * The reservation dialogs of the events screen, built once; [minimumAgeNotMet] is null when no
 * minimum age applies.
 */
data class EventReservationDialogsWrapper(
    val cancelEventReservation: EventReservationDialogItem,
    val cancelEventBooking: EventReservationDialogItem,
    val minimumAgeNotMet: EventReservationDialogItem?
)
