/*
 * Runs one cancellation in viewModelScope, publishing Cancelling and then Cancelled or
 * CancelFailed; clearing the view model cancels it before the final state.
 */
package com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TableTakeoverViewModel(
    private val interactor: TableTakeOverInteractor
) : ViewModel() {

    private val mutableState = MutableLiveData<TableTakeOverState>()
    val state: LiveData<TableTakeOverState> = mutableState

    fun cancelReservation(reservationId: String): Job =
        viewModelScope.launch {
            // This sets value, not postValue, because viewModelScope runs on the main thread.
            mutableState.value = TableTakeOverState.Cancelling
            // Null means success; any other value is the error the screen shows.
            val error = interactor.cancelReservation(reservationId)
            mutableState.value = if (error == null) {
                TableTakeOverState.Cancelled
            } else {
                TableTakeOverState.CancelFailed(error)
            }
        }
}
