package com.belmenia.cclchat.feature.selectguests.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractor
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsState
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class SelectGuestsViewModelImpl @Inject constructor(private val interactor: SelectGuestsInteractor) : ViewModel(), SelectGuestsViewModel {
    private val _state = MutableLiveData<SelectGuestsState>()
    override val state: LiveData<SelectGuestsState> by lazy {
        // referencing here the private instance of live data
        _state
    }

    override fun loadData() {
        // The coroutine is cancelled with the view model, so HideLoading is never emitted if it is
        // cleared mid-load.
        viewModelScope.launch {
            setState(SelectGuestsState.ShowLoading)
            fetchData()
            // Runs after OnDataReady, so observers get ShowLoading, OnDataReady, HideLoading in
            // that order; if loadData throws, HideLoading is skipped.
            setState(SelectGuestsState.HideLoading)
        }
    }

    /**
     * Uses value, not postValue, so it must run on the main thread, as viewModelScope does.
     */
    private fun setState(newState: SelectGuestsState) {
        // Setting the value on the LiveData instance
        _state.value = newState
    }

    private suspend fun fetchData() {
        val data = interactor.loadData()
        setState(SelectGuestsState.OnDataReady(data))
    }
}
