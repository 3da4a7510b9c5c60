package com.belmenia.cclevent.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclevent.domain.interactor.PlannerInteractor
import com.belmenia.cclevent.domain.interactor.analytics.planner.PlannerAnalyticsInteractor
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class PlannerViewModel(
    var interactor: PlannerInteractor,
    val analyticsInteractor: PlannerAnalyticsInteractor
) : ViewModel() {

    var currentJob: Job? = null
    private var loadingDailyEvents = false
    private var loadedDay = ""
    private var loadingDate = ""
    private var selectedDay = ""

    val state = MutableLiveData<PlannerViewModelStates>()
    var plannerData = MediatorLiveData<List<BasePlannerItem>>()
    private var plannerDataSource: LiveData<List<BasePlannerItem>> = MutableLiveData<List<BasePlannerItem>>()

    private fun setSelectedDay(value: String) {
        selectedDay = value
        loadingDailyEvents = true
    }

    private fun cancelExistingDataLoading(): Job? {
        if ((currentJob != null) && (currentJob?.isActive == true)) {
            currentJob?.cancelChildren()
        }
        return currentJob
    }

    private fun setState(newState: PlannerViewModelStates) {
        // The state is only set when it differs by equality, so observers are not notified twice
        // with the same state.
        if (state.value != newState) {
            state.value = newState
        }
    }

    fun onSelectedDayChanged(daySelectorItemId: String) {
        setState(PlannerViewModelStates.ShowLoadingState)
        // Setting the day also blocks loading until onDailyEventsChanged is called.
        setSelectedDay(daySelectorItemId)
    }

    fun onDailyEventsChanged() {
        loadingDailyEvents = false
        loadPlannerDataByDate(false)
    }

    fun onUserInteraction() {
        loadingDailyEvents = true
        // An empty loadedDay makes allowLoading true again for the current day, which forces a
        // full reload after the daily events change.
        loadedDay = ""
        setState(PlannerViewModelStates.ShowLoadingState)
    }

    /**
     * Notifies the `ViewModel` whether its related tab is currently visible to the user or not.
     * @param isFragmentVisible Boolean that determines if this tab is currently visible or not.
     */
    fun setIsFragmentVisible(isFragmentVisible: Boolean) {
        interactor.isFragmentVisible = isFragmentVisible
    }

    fun onTabChanged(tabSelected: Boolean) {
        interactor.isFragmentVisible = tabSelected
        // The visibility is updated before loading because both allowLoading and allowRefreshData
        // read it.
        loadPlannerDataByDate(true)
    }

    /**
     * Determine if we are able to load planner items data for the selected day.
     */
    private fun allowLoading(): Boolean = when {

        !interactor.isFragmentVisible -> false
        // No load runs while daily events are pending. onDailyEventsChanged clears this flag
        // before it loads.
        loadingDailyEvents -> false
        // A load for this day is already in flight. loadingDate is cleared only on emission or on
        // a non-cancellation error, so a second launch for the same day is skipped until then.
        selectedDay == loadingDate -> false
        selectedDay != loadedDay -> true
        else -> false
    }

    /**
     * Determine if we are able refresh planner items data based on the following parameters:
     *
     * @param isTabChanged if the user has moved to this tab
     */
    private fun allowRefreshData(isTabChanged: Boolean): Boolean = when {
        !isTabChanged -> false
        // A refresh reparses only on a tab change while the interactor reports the fragment as not
        // visible. It also needs the selected day to be the one already loaded.
        interactor.isFragmentVisible -> false
        loadingDailyEvents -> false
        else -> selectedDay == loadedDay
    }

    /**
     * Load or refresh the Planner items
     *
     * @param isTabChanged if the user has moved to this tab
     */
    private fun loadPlannerDataByDate(isTabChanged: Boolean) {
        if (allowLoading()) {
            setState(PlannerViewModelStates.ShowLoadingState)
            loadingDate = selectedDay
            // Clearing loadedDay keeps allowRefreshData false while this load runs, so a reparse
            // cannot race the new source.
            loadedDay = ""

            // Only the children of the previous job are cancelled. The job itself is then replaced
            // by the new launch.
            cancelExistingDataLoading()
            currentJob = viewModelScope.launch {
                try {
                    // The previous day's source is detached first, so its later emissions cannot
                    // overwrite the list for the newly selected day.
                    plannerData.removeSource(plannerDataSource)
                    plannerDataSource = interactor.loadPlannerDataByDate(selectedDay)
                    // Every emission from this source goes through onPlannerEmission, which marks
                    // the day as loaded and hides the loading state.
                    plannerData.addSource(plannerDataSource, this@PlannerViewModel::onPlannerEmission)
                } catch (e: Exception) {
                    onPlannerError(e)
                }
            }
        } else if (allowRefreshData(isTabChanged)) {
            // The selected day is already loaded, so its data source is kept. Just reparse its data
            viewModelScope.launch {
                plannerData.value = interactor.parsePlannerWrapper()
            }
        } else if (!loadingDailyEvents && selectedDay == loadedDay) {
            // Back on the day already shown (a day change set the loading state): show its list.
            setState(PlannerViewModelStates.HideLoadingState)
        }
    }

    private fun onPlannerError(e: Exception) {
        // A cancelled load leaves state and the day markers untouched, because the load that
        // replaced it owns them.
        if (e is CancellationException) {
            Log.i(
                PlannerViewModel::class.java.simpleName,
                e.message ?: "Coroutine to get Planner data was canceled"
            )
        } else {
            setState(PlannerViewModelStates.PlannerDataErrorState)
            // Both markers are reset so the next allowLoading check retries this day.
            loadingDate = ""
            loadedDay = ""
        }
    }

    private fun onPlannerEmission(result: List<BasePlannerItem>) {
        loadedDay = selectedDay
        loadingDate = ""
        plannerData.value = result
        setState(PlannerViewModelStates.HideLoadingState)
    }

    fun onPlannerFavoriteEventItemFavorite(eventId: String): Job {
        return viewModelScope.launch {
            interactor.onEventFavorite(eventId)
        }
    }

    fun onPlannerFavoriteEventItemUnfavorite(eventId: String): Job {
        return viewModelScope.launch {
            interactor.onEventUnfavorite(eventId)
        }
    }

    fun onPlannerInvitationItemDismissed(invitationId: String, eventId: String): Job {
        return viewModelScope.launch { interactor.onInvitationDismissed(invitationId, eventId) }
    }

    fun markEventAsUnFavorite(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.markEventAsUnFavorite(eventId)
        }
    }

    fun markEventAsFavorite(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.markEventAsFavorite(eventId)
        }
    }

    fun <T> loadScreenViewEvent(classType: Class<T>) {
        analyticsInteractor.loadScreenViewEvent(classType)
    }

    fun <T> loadScreenViewCancelDebarkation(classType: Class<T>) {
        analyticsInteractor.loadScreenViewCancelDebarkation(classType)
    }

    fun loadEventBeginCheckout(eventId: String) {
        viewModelScope.launch {
            analyticsInteractor.loadEventBeginCheckout(eventId)
        }
    }
}
