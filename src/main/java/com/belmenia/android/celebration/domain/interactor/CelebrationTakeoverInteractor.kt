/*
 * The single use case the view model calls: turn a stored celebration into the data the takeover
 * shows, synchronously.
 */
package com.belmenia.android.celebration.domain.interactor

import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.celebration.model.CelebrationTakeoverUiData

/** The celebration takeover's use case: what to show for a celebration. */
interface CelebrationTakeoverInteractor {
    fun getCelebrationTakeover(celebration: CelebrationTakeoverData): CelebrationTakeoverUiData
}
