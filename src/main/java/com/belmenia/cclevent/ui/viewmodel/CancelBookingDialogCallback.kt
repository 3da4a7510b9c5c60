package com.belmenia.cclevent.ui.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to EventPagerViewModel.cancelBookingEvent
private class CancelBookingDialogCallback(viewModel: Any?) :
    FunctionReferenceImpl(1, viewModel, EventPagerViewModel::class.java, "cancelBookingEvent", "cancelBookingEvent(Ljava/lang/String;)V", 0),
    Function1<String, Unit> {

    /**
     * The receiver is the bound view model; the cast fails for any other type.
     */
    override fun invoke(eventId: String) = (receiver as EventPagerViewModel).cancelBookingEvent(eventId)
}
