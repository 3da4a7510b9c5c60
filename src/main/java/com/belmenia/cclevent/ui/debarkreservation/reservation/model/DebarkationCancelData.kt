/*
 * Sealed result of a debarkation cancel: either the stateless Success object, or Error carrying
 * the dialog data to show.
 */
package com.belmenia.cclevent.ui.debarkreservation.reservation.model

import com.belmenia.cclcommonfeature.lifecycle.eventdetails.model.EventReservationErrorResponseData

/**
 * Result of cancelling a debarkation reservation.
 */
sealed class DebarkationCancelData {
    object Success : DebarkationCancelData()
    data class Error(val data: EventReservationErrorResponseData) : DebarkationCancelData()
}
