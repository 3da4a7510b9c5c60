package com.belmenia.cclevent.ui.viewmodel

import com.belmenia.cclcommonfeature.business.reservation.model.EventReservationDialogItem
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.model.EventReservationErrorResponseData
import com.belmenia.cclevent.ui.debarkreservation.reservation.model.DebarkationCancelData
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData

/**
 * Each state a pager screen renders or reacts to; objects carry no payload.
 */
sealed class EventPagerState {
    object LoadingDaySelectorState : EventPagerState()
    object LoadingDailyEventsState : EventPagerState()
    data class DaySelectorDataReadyState(val daySelectorData: DaySelectorData) : EventPagerState()
    object DaySelectorError : EventPagerState()
    object DailyEventsDataErrorState : EventPagerState()
    object PlannerLastItemClickedState : EventPagerState()
    data class NavigateToReservationFlow(val eventId: String) : EventPagerState()
    data class ShowEventReservationDialog(val data: EventReservationDialogItem) : EventPagerState()
    /**
     * The equality of this data class includes the lambda, which usually compares by reference, so
     * two dialogs built with fresh callbacks are never equal.
     */
    data class ShowCancelVenueReservationDialog(val data: EventReservationDialogItem, val eventId: String, val onRightButtonPressed: (String) -> Unit) :
        EventPagerState()

    data class CancelEventReservationFail(val data: EventReservationErrorResponseData) :
        EventPagerState()

    object CancelEventReservationSuccess : EventPagerState()
    /**
     * Plain class, not data: two instances with the same list and flag never compare equal, so a
     * state holder that skips equal values still re-emits every update.
     */
    class OnDailyEventChanged(val data: List<TimelineItemWrapper>, val isDayChanged: Boolean) :
        EventPagerState()

    object OnUserInteraction : EventPagerState()
    data class ShowCancelDebarkationReservationDialog(
        val data: EventReservationDialogItem,
        val bookingIdList: List<String>
    ) : EventPagerState()

    object CancelDebarkationReservationSuccess : EventPagerState()
    data class CancelDebarkationReservationFail(val data: DebarkationCancelData.Error) : EventPagerState()
}
