package com.belmenia.android.debarkation.banner.viewmodel

import androidx.lifecycle.LiveData

import com.belmenia.android.debarkation.banner.model.ScheduleDebarkationBannerState

/**
 * Each call to checkIfShouldBannerBeVisible ends in one new value on state, either card data or a
 * hide.
 */
interface ScheduleDebarkationBannerViewModel {

    /**
     * Exposes the state of this ViewModel
     */
    val state: LiveData<ScheduleDebarkationBannerState>

    /**
     * Will check with the interactor to see if the banner should be visible and will return the appropriate state
     * through [state]
     */
    fun checkIfShouldBannerBeVisible()

    /**
     * Will call the interactor to notify that the user has clicked the schedule debarkation button
     */
    fun userHasClickedScheduleDebarkationButton()
}
