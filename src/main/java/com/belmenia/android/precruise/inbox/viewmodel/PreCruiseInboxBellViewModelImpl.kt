package com.belmenia.android.precruise.inbox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor
import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.InboxStates
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The inbox bell of the pre-cruise toolbars. The counter sources are gathered in liveState, which
 * this view model observes itself for its whole life, so a source's callback runs whether or not a
 * screen observes anything yet.
 */
open class PreCruiseInboxBellViewModelImpl @Inject constructor(
    private val interactor: PreCruiseHomeInteractor
) : ViewModel(), PreCruiseInboxBellViewModel {

    protected val liveState = MediatorLiveData<PreCruiseHomeNotificationData>()
    protected var counterLiveData: LiveData<PreCruiseHomeNotificationData> = MutableLiveData()

    private val bellIconLiveData = MutableLiveData<InboxStates>()
    override val bellIconState: LiveData<InboxStates> get() = bellIconLiveData

    private val keepActive = Observer<PreCruiseHomeNotificationData> { }

    init {
        liveState.observeForever(keepActive)
    }

    override fun displayBellIcon() {
        viewModelScope.launch {
            liveState.removeSource(counterLiveData)
            counterLiveData = interactor.getObservedCounter()
            liveState.addSource(counterLiveData) { handleBellIcon(it.showDot) }
        }
    }

    protected fun handleBellIcon(showDot: Boolean) {
        bellIconLiveData.value = if (showDot) InboxStates.ShowInboxBadge else InboxStates.HideInboxBadge
    }

    override fun onCleared() {
        liveState.removeObserver(keepActive)
        super.onCleared()
    }
}
