package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The dining table bookings. */
interface BookDiningReservationRepository {

    /** Cancels the table booking; the answer says whether it worked and why not. */
    suspend fun cancelReservation(reservationId: String): CoreResult<CancelReservationItem>
}
