/*
 * Turns the interactor's results into one LiveData state that the fragment observes.
 * loadInvitation sets Loading and then Loaded or Unavailable. sendInvitationResponse records
 * analytics and then sets Answered or ResponseError. Coroutines run in the view model's scope, so
 * they end when the view model is cleared.
 */
package com.belmenia.android.invitation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractor
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractor
import com.belmenia.android.invitation.domain.model.InvitationTakeoverData
import com.belmenia.android.models.InvitationItem
import kotlinx.coroutines.launch

/** State of the invitation takeover opened for one invitation. */
class InvitationTakeoverViewModelImpl(
    private val interactor: InvitationTakeoverInteractor,
    private val analyticsInteractor: InvitationTakeoverAnalyticsInteractor
) : ViewModel() {

    sealed class State {
        object Loading : State()
        data class Loaded(val data: InvitationTakeoverData) : State()
        /** The invitation cannot be shown. */
        object Unavailable : State()
        data class Answered(val accepted: Boolean) : State()
        /** The answer did not reach the server; the invitation can be answered again. */
        object ResponseError : State()
    }

    /**
     * The state is kept private and mutable; the fragment sees it only as read-only LiveData.
     */
    private val state = MutableLiveData<State>()

    fun getState(): LiveData<State> = state

    fun loadInvitation(invitationId: String, eventId: String) {
        // Loading is set synchronously, before the coroutine starts.
        state.value = State.Loading
        viewModelScope.launch {
            val data = interactor.getInvitationTakeover(invitationId, eventId)
            // viewModelScope runs on the main dispatcher, so the value can be set directly.
            state.value = if (data != null) State.Loaded(data) else State.Unavailable
        }
    }

    fun <T> onScreenShown(classType: Class<T>, eventId: String) {
        viewModelScope.launch { analyticsInteractor.loadScreenViewEvent(classType, eventId) }
    }

    fun sendInvitationResponse(invitation: InvitationItem, accepted: Boolean) {
        // The answer is logged before sending, whether or not the server takes it.
        analyticsInteractor.loadResponseEvent(accepted, invitation.getName())
        viewModelScope.launch {
            // A thrown exception counts as not sent and gives ResponseError instead of ending the
            // coroutine with an error.
            val sent = try {
                interactor.sendInvitationResponse(invitation, accepted)
            } catch (e: Exception) {
                false
            }
            state.value = if (sent) State.Answered(accepted) else State.ResponseError
        }
    }
}
