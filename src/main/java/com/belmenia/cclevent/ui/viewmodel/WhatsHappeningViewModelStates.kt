package com.belmenia.cclevent.ui.viewmodel

import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper

/**
 * Closed set of states, so a `when` over them must handle every case; adding a state breaks
 * exhaustive `when` expressions. Objects carry no data and compare by identity.
 */
sealed class WhatsHappeningViewModelStates {
    class OnTimeLineNewDataReady(val data: List<EventTimelineItem>) : WhatsHappeningViewModelStates()
    object HideCarouselViewState : WhatsHappeningViewModelStates()
    object ShowCarouselViewState : WhatsHappeningViewModelStates()
    /**
     * Same payload as the new-data state; the distinct type lets observers tell a refresh from a
     * first load.
     */
    class OnTimeLineUpdatedDataReady(val data: List<EventTimelineItem>) : WhatsHappeningViewModelStates()
    object ShowFilterViewState : WhatsHappeningViewModelStates()
    object ShowLoadingState : WhatsHappeningViewModelStates()
    object FilterErrorState : WhatsHappeningViewModelStates()
    class OnShowMakeAReservationDialog(val data: EventReservationItemWrapper) : WhatsHappeningViewModelStates()
}
