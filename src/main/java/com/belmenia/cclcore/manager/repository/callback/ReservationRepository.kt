/*
 * Declares the reservation list of a day and the two cancellations.
 */
package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's venue reservations. */
interface ReservationRepository {

    /**
     * selectedDate is a String, as in the other day lookups; the list arrives through LiveData
     * inside the CoreResult.
     */
    suspend fun getObservableReservationsList(
        selectedDate: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<LiveData<List<VenueWithReservation>>>

    /** Cancels a venue reservation; the answer says whether it worked and why not. */
    suspend fun cancelVenueReservation(reservationId: String): CoreResult<CancelReservationItem>

    /** Cancels the booking of an event; the answer says whether it worked and why not. */
    suspend fun cancelEventBooking(bookingId: String): CoreResult<CancelReservationItem>
}
