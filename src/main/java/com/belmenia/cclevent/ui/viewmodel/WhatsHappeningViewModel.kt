package com.belmenia.cclevent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor
import com.belmenia.cclevent.domain.interactor.analytics.whatsHappening.WhatsHappeningAnalyticsInteractor
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WhatsHappeningViewModel(var interactor: WhatsHappeningInteractor,
                              private val analyticsInteractor: WhatsHappeningAnalyticsInteractor) : ViewModel() {

    val state: MutableLiveData<WhatsHappeningViewModelStates> = MutableLiveData()
    val carouselData: MutableLiveData<List<CarouselDotsItem>> = MutableLiveData()
    val filterData: MutableLiveData<FilterListData> = MutableLiveData()
    var selectedFilterList: List<FilterItem> = mutableListOf()

    var isWhatsHappeningFilterEnabled: Boolean = false
        private set

    /**
     * Must run before onDailyEventsChanged; until then the flag is false and filters are never
     * loaded.
     */
    fun loadFilterConfig() {
        this.isWhatsHappeningFilterEnabled = interactor.isWhatsHappeningFilterEnabled()
    }

    /**
     * Timeline results always re-emit, so the same item list posted twice still reaches observers;
     * every other state is dropped when it equals the current one, which keeps repeated loading or
     * carousel toggles from re-triggering the UI.
     */
    private fun setState(newState: WhatsHappeningViewModelStates) {
        when (newState) {
            is WhatsHappeningViewModelStates.OnTimeLineUpdatedDataReady -> {
                state.value = newState
            }
            is WhatsHappeningViewModelStates.OnTimeLineNewDataReady -> {
                state.value = newState
            }
            else -> {
                if (state.value == newState){
                    return
                }
                state.value = newState
            }
        }
    }

    private fun shouldLoadFilters(): Boolean {
        // Filters load at most once per ViewModel: once filterData holds a value, later
        // daily-event changes go straight to the timeline.
        return isWhatsHappeningFilterEnabled && filterData.value == null
    }


    var currentSelectedDay: String = ""


    var dailyEvents: List<TimelineItemWrapper> = emptyList()


    var preSelectedCategories: List<String> = emptyList()
    var preSelectedTargetId = ""


    fun onSelectedDayChanged(currentSelectedDay: String) {
        // Stored before posting loading so the carousel and timeline loads that follow query the
        // new day.
        this.currentSelectedDay = currentSelectedDay
        setState(WhatsHappeningViewModelStates.ShowLoadingState)
    }

    fun onUserInteraction(){
        setState(WhatsHappeningViewModelStates.ShowLoadingState)
    }

    fun onDailyEventsChanged(dailyEvents: List<TimelineItemWrapper>, isDayChanged: Boolean) {
        this.dailyEvents = dailyEvents
        viewModelScope.launch {
            // The carousel is loaded first because loadTimeLineData reads carouselData.value to
            // choose between showing and hiding the carousel.
            loadCarouselData()
            if (shouldLoadFilters().not()) {
                loadTimeLineData(isDayChanged)
            } else {
                // When filters are still needed, the timeline is not built here; it waits for
                // onFilterApplied, which loads it with isDayChanged forced to true.
                loadFilters()
            }
        }
    }

    suspend fun loadCarouselData() {
        try {
            interactor.getCarouselData(this.currentSelectedDay)
                .let {
                    if (it.isNotEmpty()) {
                        carouselData.value = it
                    } else {
                        // An empty result and a failed call are handled alike: carouselData is
                        // cleared and the hide state is posted.
                        carouselData.value = emptyList()
                        setState(WhatsHappeningViewModelStates.HideCarouselViewState)
                    }
                }
        } catch (e: Exception) {
            carouselData.value = emptyList()
            setState(WhatsHappeningViewModelStates.HideCarouselViewState)
        }
    }

    suspend fun loadFilters() {
        try {
            val filterResult = interactor.getFilterData(preSelectedTargetId, preSelectedCategories)
            // The target id is used for one filter load only and is cleared once getFilterData
            // returns; preSelectedCategories are kept. If the call throws, the id stays set for
            // the next attempt.
            preSelectedTargetId = ""
            filterData.value = filterResult
            setState(WhatsHappeningViewModelStates.ShowFilterViewState)
        } catch (e: Exception) {
            setState(WhatsHappeningViewModelStates.FilterErrorState)
        }
    }

    fun onFilterApplied(appliedFilterList: List<FilterItem>) {
        this.selectedFilterList = appliedFilterList
        loadTimeLineData(true)
    }

    fun loadTimeLineData(isDayChanged: Boolean) {
        // An active filter always hides the carousel, even when carousel data exists; with no
        // filter, the carousel shows only if an earlier load stored a non-empty list.
        if (selectedFilterList.isNotEmpty()) {
            setState(WhatsHappeningViewModelStates.HideCarouselViewState)
        } else if (!carouselData.value.isNullOrEmpty()) {
            setState(WhatsHappeningViewModelStates.ShowCarouselViewState)
        } else {
            setState(WhatsHappeningViewModelStates.HideCarouselViewState)
        }

        val items = interactor.getTimeLineData(this.currentSelectedDay, this.dailyEvents, selectedFilterList)
        // A changed day emits OnTimeLineNewDataReady, while the same day emits
        // OnTimeLineUpdatedDataReady, so observers can tell a new day's list from a refresh.
        if (isDayChanged) {
            setState(WhatsHappeningViewModelStates.OnTimeLineNewDataReady(items))
        } else {
            setState(WhatsHappeningViewModelStates.OnTimeLineUpdatedDataReady(items))
        }

    }

    fun onEventTimelineItemFavorite(eventId: String): Job = viewModelScope.launch {
        interactor.onEventFavorite(eventId)
    }

    fun onEventTimelineItemUnFavorite(eventId: String): Job = viewModelScope.launch {
        interactor.onEventUnFavorite(eventId)
    }


    fun checkIfEventNeedsReservationOrMarkItAsFavorite(eventId: String, requiresReservation: Boolean): Job = viewModelScope.launch {
        val reservationWrapper = interactor.checkIfEventNeedsReservationOrMarkItAsFavorite(eventId, requiresReservation)
        // A null result means no reservation dialog is needed, so no state is posted.
        if (reservationWrapper != null)
            setState(WhatsHappeningViewModelStates.OnShowMakeAReservationDialog(reservationWrapper))
    }

    fun <T> loadScreenViewEventReservationModal(classType: Class<T>, eventId: String): Job = viewModelScope.launch {
        analyticsInteractor.loadScreenViewEventReservationModal(classType, eventId)
    }

    fun markEventAsUnFavorite(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.markEventAsUnFavorite(eventId)
        }
    }

    fun markEventAsFavorite(eventId: String, requireReservation: Boolean) {
        viewModelScope.launch {
            analyticsInteractor.markEventAsFavorite(eventId, requireReservation)
        }
    }

    fun markReservationRequiredEventAsFavorite(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.markReservationRequiredEventAsFavorite(eventId)
        }
    }

    fun loadEventBeginCheckout(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.loadEventBeginCheckout(eventId)
        }
    }

}
