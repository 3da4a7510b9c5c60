/*
 * Builds the texts of the reservation dialogs from string resources and turns repository cancel
 * results into either null or an error to show. The age dialog depends on the stored user profile.
 * Both cancel calls share one result check in toError, so venue reservations and bookings fail the
 * same way.
 */
package com.belmenia.cclcommonfeature.business.reservation.interactor

import android.content.Context
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.business.reservation.model.EventReservationDialogItem
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.model.EventReservationErrorResponseData
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import javax.inject.Inject

/**
 * The reservations of events: the texts of their dialogs and their cancellation.
 */
class EventReservationInteractor @Inject constructor(
    private val context: Context,
    private val reservationRepository: ReservationRepository,
    private val cclPreferencesManager: CclPreferencesManager
) {

    /**
     * The reservation and booking cancel dialogs differ only in title and body; both use the same
     * confirm and keep button texts.
     */
    fun createCancelReservationDialogItem(): EventReservationDialogItem =
        EventReservationDialogItem(
            title = context.getString(R.string.ccl_event_cancel_reservation_title),
            body = context.getString(R.string.ccl_event_cancel_reservation_body),
            primaryButton = context.getString(R.string.ccl_event_cancel_reservation_confirm),
            secondButton = context.getString(R.string.ccl_event_cancel_reservation_keep)
        )

    fun createCancelBookingDialogItem(): EventReservationDialogItem =
        EventReservationDialogItem(
            title = context.getString(R.string.ccl_event_cancel_booking_title),
            body = context.getString(R.string.ccl_event_cancel_booking_body),
            primaryButton = context.getString(R.string.ccl_event_cancel_reservation_confirm),
            secondButton = context.getString(R.string.ccl_event_cancel_reservation_keep)
        )

    /**
     * The dialog telling a guest younger than [GLOBAL_MINIMUM_AGE] that reservations need an adult;
     * null when the guest is old enough or the age is unknown.
     */
    fun createAgeRequirementNotMetDialogItem(): EventReservationDialogItem? {
        // A missing profile, a missing age or an age that is not a whole number all give null, so
        // no dialog is shown.
        val age = cclPreferencesManager.getUserProfile()?.age?.toIntOrNull() ?: return null
        // For example, an age of "16" gives 16, which is below 18, so the dialog is built; "18"
        // returns null.
        if (age >= GLOBAL_MINIMUM_AGE) return null
        return EventReservationDialogItem(
            title = context.getString(R.string.ccl_event_minimum_age_title),
            body = context.getString(R.string.ccl_event_minimum_age_body, GLOBAL_MINIMUM_AGE),
            primaryButton = context.getString(R.string.got_it)
        )
    }

    /**
     * Null when the reservation was cancelled, otherwise the error to show.
     */
    suspend fun cancelVenueReservationByReservationId(reservationId: String): EventReservationErrorResponseData? =
        toError(reservationRepository.cancelVenueReservation(reservationId))

    /**
     * Null when the booking was cancelled, otherwise the error to show.
     */
    suspend fun cancelBookingEvent(reservationId: String): EventReservationErrorResponseData? =
        toError(reservationRepository.cancelEventBooking(reservationId))

    private fun toError(result: CoreResult<CancelReservationItem>): EventReservationErrorResponseData? {
        // Only a present entity with success true counts as done. A missing entity, or success
        // false or null, counts as a failure.
        val item = result.entity
        if (item?.success == true) return null
        // The body is the description of the first message, or null when there are no messages, so
        // an error can come without body text.
        return EventReservationErrorResponseData(
            R.string.error,
            item?.messages?.firstOrNull()?.description,
            R.string.got_it
        )
    }

    companion object {
        /**
         * The same value is used in the age check and in the age dialog's body, so changing it
         * changes both.
         */
        const val GLOBAL_MINIMUM_AGE = 18
    }
}
