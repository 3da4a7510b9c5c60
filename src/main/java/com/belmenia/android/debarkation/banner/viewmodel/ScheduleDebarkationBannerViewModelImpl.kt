package com.belmenia.android.debarkation.banner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractor
import com.belmenia.android.debarkation.banner.model.ScheduleDebarkationBannerState

import javax.inject.Inject

import kotlinx.coroutines.launch

class ScheduleDebarkationBannerViewModelImpl @Inject constructor(
    private val interactor: ScheduleDebarkationBannerInteractor
): ViewModel(), ScheduleDebarkationBannerViewModel {

    /**
     * postValue delivers on the main thread later, and values posted before delivery collapse to
     * the latest one.
     */
    private val mutableState by lazy { MutableLiveData<ScheduleDebarkationBannerState>() }
    override val state: LiveData<ScheduleDebarkationBannerState> get() = mutableState

    override fun checkIfShouldBannerBeVisible() {
        viewModelScope.launch {
            val cardData = interactor.getCardDataIfBannerShouldBeVisible()
            // A null result means the banner must not show.
            val state = cardData?.let {
                ScheduleDebarkationBannerState.ShowBannerWithCardData(it)
            } ?: ScheduleDebarkationBannerState.HideBanner
            mutableState.postValue(state)
        }
    }

    override fun userHasClickedScheduleDebarkationButton() {
        // The save runs in viewModelScope, so it is cancelled if this view model is cleared before
        // it finishes.
        viewModelScope.launch {
            interactor.saveUserHasClickedScheduleDebarkationButton()
        }
    }
}
