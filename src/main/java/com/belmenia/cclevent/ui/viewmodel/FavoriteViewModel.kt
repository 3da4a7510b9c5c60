package com.belmenia.cclevent.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclevent.domain.interactor.FavoriteInteractor
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the selected day's events and pushes the filtered timeline plus a loading flag to the
 * screen.
 */
class FavoriteViewModel(var interactor: FavoriteInteractor) : ViewModel(){

    var areDailyEventsLoaded = false
    var dailyEvents: List<TimelineItemWrapper> = emptyList()

    val state = MutableLiveData<FavoriteViewModelStates>()

    val timelineData = MutableLiveData<List<BaseTimelineItem>>()

    private fun setState(newState: FavoriteViewModelStates) {
        // Skips equal states so observers are not re-notified; the state objects are singletons,
        // so equality is identity.
        if (state.value != newState)
            state.value = newState
    }

    fun onSelectedDayChanged(){
        areDailyEventsLoaded = false
        // Ids kept visible after unfavoriting belong to the previous day, so they are dropped
        // here.
        interactor.forceShowUnfavoriteEventIdList.clear()
        setState(FavoriteViewModelStates.ShowLoadingState)
    }

    fun onDailyEventsChanged(dailyEvents: List<TimelineItemWrapper>) {
        // Runs on the main dispatcher, so the LiveData writes in loadTimeLineData are allowed.
        viewModelScope.launch {
            this@FavoriteViewModel.dailyEvents = dailyEvents
            areDailyEventsLoaded = true

            loadTimeLineData()
        }
    }

    fun onUserInteraction(){
        areDailyEventsLoaded = false
        setState(FavoriteViewModelStates.ShowLoadingState)
    }

    fun onTabUnselected() {
        // Rebuilds only when events are loaded and some unfavorited items are still forced
        // visible, so they disappear on return.
        if (areDailyEventsLoaded && interactor.forceShowUnfavoriteEventIdList.isNotEmpty()) {
            interactor.forceShowUnfavoriteEventIdList.clear()
            loadTimeLineData()
        }
    }

    fun loadTimeLineData() {
        // Must run on the main thread: it writes LiveData values directly.
        timelineData.value = interactor.getTimelineData(dailyEvents)
        setState(FavoriteViewModelStates.HideLoadingState)
    }
    fun onEventTimelineItemFavorite(eventId: String): Job = viewModelScope.launch {
        interactor.onEventFavorite(eventId)
    }

    fun onEventTimelineItemUnFavorite(eventId: String): Job = viewModelScope.launch {
        interactor.onEventUnFavorite(eventId)
    }

}
