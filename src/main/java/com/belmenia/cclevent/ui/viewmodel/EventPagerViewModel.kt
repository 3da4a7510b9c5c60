package com.belmenia.cclevent.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmenia.cclcommonfeature.business.reservation.interactor.EventReservationInteractor
import com.belmenia.cclcommonfeature.business.reservation.model.EventReservationDialogsWrapper
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclevent.R
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor
import com.belmenia.cclevent.domain.interactor.analytics.eventPager.EventPagerAnalyticsInteractor
import com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor.DebarkationReservationInteractor
import com.belmenia.cclevent.ui.debarkreservation.reservation.model.DebarkationCancelData
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EventPagerViewModel(
    private val eventPagerInteractor: EventPagerInteractor,
    private val eventReservationInteractor: EventReservationInteractor,
    private val debarkationReservationInteractor: DebarkationReservationInteractor,
    private val analyticsInteractor: EventPagerAnalyticsInteractor
) : ViewModel() {

    private lateinit var dialogsWrapper: EventReservationDialogsWrapper

    var isLoadingData: Boolean = false
    private var loadedDialogs: Boolean = false
    companion object {
        private const val doubleLineBreak = "<br><br>"
    }

    val selectedDay = MutableLiveData<DaySelectorItem>()

    val state = MediatorLiveData<EventPagerState>()

    // Interaction and planner states are always re-emitted; other states only when they change.
    private fun setState(newState: EventPagerState) {
        if(newState is EventPagerState.OnUserInteraction)
            state.value = newState
        else if(newState is EventPagerState.PlannerLastItemClickedState)
            state.value = newState
        else if(state.value != newState)
            state.value = newState
    }

    fun setSelectedDay(item: DaySelectorItem) {
        selectedDay.value = item
    }

    fun loadDaySelectorData(selectedShortDate: String) {
        viewModelScope.launch {
            try {
                setState(EventPagerState.LoadingDaySelectorState)

                val data = eventPagerInteractor.getDaySelectorData(selectedShortDate)
                setState(EventPagerState.DaySelectorDataReadyState(data))
                // Assumes selectedIndexPosition lies within dayList; an out-of-range index is
                // caught below and reported as a day selector error.
                selectedDay.value = data.dayList[data.selectedIndexPosition]

            } catch (e: Exception) {
                setState(EventPagerState.DaySelectorError)
            }
        }
    }

    private var liveUserInteraction: LiveData<Boolean> = MutableLiveData()

    var currentEventId = ""
    var currentSelectedDay = ""
    var awaitingDataDay = ""
    var isDayChanged: Boolean = true

    fun onSelectedDayItemChanged(day: String) {
        if(!shouldRetrieveDataForSelectedDay(day)) return

        // Set before the coroutine starts, so a second selection arriving before the load finishes
        // is parked instead of launching a parallel load.
        isLoadingData = true
        isDayChanged = true
        currentSelectedDay = day

        viewModelScope.launch {
            try {
                loadDialogs()
                setState(EventPagerState.LoadingDailyEventsState)
                observeEvents()
                observeInteractions()
            } catch (e: Exception) {
                // Reset here because the source callback, which normally clears it, will never run
                // when setup throws.
                isLoadingData = false
                setState(EventPagerState.DailyEventsDataErrorState)
            }
        }
    }

    fun reloadDailyEvents() {
        viewModelScope.launch {
            try {
                isLoadingData = true
                setState(EventPagerState.LoadingDailyEventsState)
                observeEvents()
            } catch (e: Exception) {
                isLoadingData = false
                setState(EventPagerState.DailyEventsDataErrorState)
            }
        }
    }

    private var dailyEventSource: LiveData<List<TimelineItemWrapper>> = MutableLiveData()

    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    private suspend fun observeEvents() {
        // The previous day's source must be detached before the field is reassigned, or its later
        // emissions would keep driving state alongside the new day.
        state.removeSource(dailyEventSource)

        dailyEventSource =
            eventPagerInteractor.loadTimelineItemWrapperList(currentSelectedDay)
        // Fires on every emission of the current day's source. A day requested while loading was
        // parked in awaitingDataDay; that request wins, and this list is dropped so the old day
        // never reaches the UI.
        state.addSource(dailyEventSource) { list ->
            isLoadingData = false
            if (shouldStartNewFlow()) {
                startNewFlow(awaitingDataDay)
            } else {
                // An empty list for a day is shown as the error state, not as an empty timeline.
                if (list.isEmpty()) {
                    setState(EventPagerState.DailyEventsDataErrorState)
                } else {
                    setState(EventPagerState.OnDailyEventChanged(list, isDayChanged))
                    // Only the first list after a day switch carries true; later emissions for the
                    // same day, such as reloads after an interaction, carry false.
                    isDayChanged = false
                }
            }
        }
    }

    private suspend fun observeInteractions() {
        eventPagerInteractor.removeInteractions()
        // Rebuilt on every day change so that only one interaction source is attached at a time;
        // each true value triggers a reload of the current day.
        state.removeSource(liveUserInteraction)
        liveUserInteraction = eventPagerInteractor.existValidInteraction()
        state.addSource(liveUserInteraction) { interact ->
            if (interact) {
                setState(EventPagerState.OnUserInteraction)
                reloadDailyEvents()
            }
        }
    }

    private suspend fun loadDialogs() {
        // Dialog texts are built once per ViewModel; later day changes reuse the wrapper. Methods
        // reading dialogsWrapper throw if called before the first day load has run this.
        if (loadedDialogs) return
        val cancelReservationDialogItem = eventReservationInteractor.createCancelReservationDialogItem()
        val cancelBookingDialogItem = eventReservationInteractor.createCancelBookingDialogItem()
        val ageRequirementNotMetDialogItem = eventReservationInteractor.createAgeRequirementNotMetDialogItem()

        dialogsWrapper = EventReservationDialogsWrapper(
            cancelReservationDialogItem,
            cancelBookingDialogItem,
            ageRequirementNotMetDialogItem
        )

        loadedDialogs = true
    }

    /**
     * Only one day loads at a time. A request made during a load is stored, not started; later
     * requests overwrite it, so only the last day asked for is loaded once the current one emits.
     */
    fun shouldRetrieveDataForSelectedDay(date: String) = if (isLoadingData) {
        awaitingDataDay = date
        false
    } else {
        true
    }

    fun shouldStartNewFlow() = awaitingDataDay.isNotEmpty()

    fun startNewFlow(nextDay: String) {
        // Cleared before re-entering so that the next emission of the new day is not taken as
        // another pending request.
        awaitingDataDay = ""
        onSelectedDayItemChanged(nextDay)
    }


    override fun onCleared() {
        // Runs outside viewModelScope, which is cancelled once the ViewModel is cleared, so the
        // favorites sync can still finish afterwards.
        GlobalScope.launch {
            eventPagerInteractor.syncFavorites()
        }
        super.onCleared()
    }

    fun isPlannerEnabled() = eventPagerInteractor.isPlannerEnabled

    fun onPlannerLastItemClicked() {
        setState(EventPagerState.PlannerLastItemClickedState)
    }

    fun getTitleRes(isLeftTabSelected: Boolean) =
        if (isLeftTabSelected) {
            R.string.ccl_events_whats_happening_tab_title
        } else {
            if (isPlannerEnabled()) {
                R.string.ccl_events_my_planner_tab_title
            } else {
                R.string.ccl_events_favorite_tab_title
            }
        }

    /**
     * Position 1 is the right-hand tab; every other position gets the left tab title.
     */
    fun getTitleRes(adapterPosition: Int) =
        if (adapterPosition == 1) {
            getTitleRes(false)
        } else {
            getTitleRes(true)
        }

    fun checkIfUserMeetsGlobalMinimumAge(eventId: String) {
        // A null item means no age dialog is configured, so the user goes straight to the
        // reservation flow.
        val minimumAgeDialogItem = dialogsWrapper.minimumAgeNotMet
        if (minimumAgeDialogItem == null) {
            setState(EventPagerState.NavigateToReservationFlow(eventId))
        } else {
            setState(EventPagerState.ShowEventReservationDialog(minimumAgeDialogItem))
        }
    }

    fun cancelVenueReservation(reservationId: String) {
        viewModelScope.launch {
            val errorGeneric = eventReservationInteractor.cancelVenueReservationByReservationId(reservationId)
            if (errorGeneric == null) {
                // OnUserInteraction is always re-emitted by setState, so observers refresh even
                // when the previous state was identical, before the success state follows.
                setState(EventPagerState.OnUserInteraction)
                setState(EventPagerState.CancelEventReservationSuccess)
            } else {
                setState(EventPagerState.CancelEventReservationFail(errorGeneric))
            }
        }
    }

    fun cancelBookingEvent(reservationId: String) {
        viewModelScope.launch {
            val errorGeneric = eventReservationInteractor.cancelBookingEvent(reservationId)
            if (errorGeneric == null) {
                setState(EventPagerState.OnUserInteraction)
                setState(EventPagerState.CancelEventReservationSuccess)
            } else {
                setState(EventPagerState.CancelEventReservationFail(errorGeneric))
            }
        }
    }

    fun createCancelReservationDialog(eventId: String, cancelRule: String) {
        // A non-blank rule is appended after the dialog body with two HTML line breaks, e.g.
        // "Body" and "48h" give "Body<br><br>48h".
        val rule = if (cancelRule.isNotBlank()) {
            dialogsWrapper.cancelEventReservation.body + doubleLineBreak + cancelRule
        } else {
            dialogsWrapper.cancelEventReservation.body
        }
        val updateBody = dialogsWrapper.cancelEventReservation.copy(body = rule)
        setState(EventPagerState.ShowCancelVenueReservationDialog(updateBody, eventId, ::cancelVenueReservation))
    }

    fun createCancelBookingDialog(eventId: String) {
        val dialogItem = dialogsWrapper.cancelEventBooking
        setState(EventPagerState.ShowCancelVenueReservationDialog(dialogItem, eventId, ::cancelBookingEvent))
    }

    fun createCancelDebarkationReservationDialog(bookingIdList: List<String>) {
        viewModelScope.launch {
            val dialogItem = debarkationReservationInteractor.createCancelReservationDialogItem()
            setState(EventPagerState.ShowCancelDebarkationReservationDialog(dialogItem, bookingIdList))
        }
    }

    fun cancelDebarkationReservation(bookingIds: List<String>) {
        viewModelScope.launch {
            when (val response = debarkationReservationInteractor.cancelDebarkationReservation(bookingIds)) {
                is DebarkationCancelData.Success -> {
                    setState(EventPagerState.OnUserInteraction)
                    setState(EventPagerState.CancelDebarkationReservationSuccess)
                }
                is DebarkationCancelData.Error -> {
                    setState(EventPagerState.CancelDebarkationReservationFail(response))
                }
            }
        }
    }

    /* ANALYTICS */

    fun <T> loadScreenViewEventCancelReservationModal(classType: Class<T>, eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.loadScreenViewCancelEventReservation(classType, eventId)
        }
    }
}
