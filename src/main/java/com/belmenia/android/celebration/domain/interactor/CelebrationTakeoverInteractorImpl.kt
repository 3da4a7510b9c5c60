/*
 * Implements the use case by handing the celebration to the injected helper; the mapping is the
 * helper's alone.
 */
package com.belmenia.android.celebration.domain.interactor

import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelper
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.celebration.model.CelebrationTakeoverUiData
import com.belmenia.cclcore.manager.repository.callback.CelebrationRepository

/**
 * The celebrations themselves come from the app's celebrations sync (read through the
 * CelebrationBridgeManager); the core repository has no celebration calls yet.
 */
class CelebrationTakeoverInteractorImpl(
    private val helper: CelebrationTakeoverHelper,
    private val repository: CelebrationRepository
) : CelebrationTakeoverInteractor {

    /**
     * Returns synchronously, which the view model relies on when it assigns the result to its
     * LiveData.
     */
    override fun getCelebrationTakeover(celebration: CelebrationTakeoverData): CelebrationTakeoverUiData =
        helper.getUiData(celebration)
}
