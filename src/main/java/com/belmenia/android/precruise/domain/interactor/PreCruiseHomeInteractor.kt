package com.belmenia.android.precruise.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData

interface PreCruiseHomeInteractor {
    /**
     * Refreshes the inbox count from the server once the stored one has expired and returns the
     * bell state, which follows every later change of the stored count.
     */
    suspend fun getObservedCounter(): LiveData<PreCruiseHomeNotificationData>
}
