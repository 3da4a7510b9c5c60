/*
 * Cancels a dining reservation through the event service and leaves status and error handling to
 * cancellation.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import javax.inject.Inject

/** The dining table bookings. */
class BookDiningReservationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager
) : BookDiningReservationRepository {

    /**
     * A refused cancellation comes back as success = false with the status code, not as an
     * exception.
     */
    override suspend fun cancelReservation(reservationId: String): CoreResult<CancelReservationItem> =
        cancellation { retrofitManager.eventService.cancelDiningReservation(reservationId) }
}
