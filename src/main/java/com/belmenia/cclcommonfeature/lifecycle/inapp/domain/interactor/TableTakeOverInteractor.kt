package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor

import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData

/**
 * What the guest can do on the table-ready take-over.
 */
interface TableTakeOverInteractor {

    /**
     * Cancels the table; null when it worked, otherwise the error to show.
     */
    suspend fun cancelReservation(reservationId: String): CancelReservationErrorResponseData?
}
