package com.belmenia.cclevent.ui.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventPagerViewModel.cancelVenueReservation
private class CancelReservationDialogCallback(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, EventPagerViewModel::class.java, "cancelVenueReservation", "cancelVenueReservation(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {
    /**
     * Forwards the reservation id unchanged; a receiver of another type makes the cast throw.
     */
    override fun invoke(reservationId: String) = (receiver as EventPagerViewModel).cancelVenueReservation(reservationId)
}
