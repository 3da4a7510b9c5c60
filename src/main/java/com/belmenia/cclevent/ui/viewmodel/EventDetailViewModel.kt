package com.belmenia.cclevent.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclevent.domain.interactor.EventDetailInteractor
import com.belmenia.cclevent.ui.model.EventDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventDetailViewModel(private val interactor: EventDetailInteractor) :
    ViewModel() {

    var state: MutableLiveData<EventDetailState> = MutableLiveData()
        private set

    val liveEvent = MediatorLiveData<EventDetailModel>()

    private fun setState(newState: EventDetailState) {
        if (state.equals(newState)) return
        state.value = newState
    }

    /**
     * Shows loading before the interactor is queried.
     */
    fun loadEvent(eventId: String): Job = viewModelScope.launch {
        setState(EventDetailState.ShowLoading)
        try {
            liveEvent.addSource(interactor.getEvent(eventId)) { model ->
                setState(
                    when (model) {
                        // A null emission means the error state; liveEvent keeps its last model.
                        null -> EventDetailState.HideLoadingOnError
                        else -> {
                            // Set before the success state so observers of that state can read the
                            // model.
                            liveEvent.value = model
                            EventDetailState.HideLoadingOnSuccess
                        }
                    }
                )
            }
        } catch (e: Exception) {
            // Only failures from getEvent or addSource reach here, not later emissions.
            Log.e("javaClass", "Loading liveEvent detail: ${e.localizedMessage}")
            setState(EventDetailState.HideLoadingOnError)
        }
    }

    fun onAction() {
        // No-op until a model has loaded; isFavorite picks the opposite action.
        liveEvent.value?.let { model ->
            if (model.isFavorite) {
                onUnFavorite(model.id)
            } else {
                onFavorite(model.id)
            }
        }
    }

    private fun onFavorite(eventId: String) = viewModelScope.launch {
        interactor.onEventFavorite(eventId)
    }

    private fun onUnFavorite(eventId: String) = viewModelScope.launch {
        interactor.onEventUnFavorite(eventId)
    }

    override fun onCleared() {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            interactor.syncFavorites()
        }
        super.onCleared()
    }
}
