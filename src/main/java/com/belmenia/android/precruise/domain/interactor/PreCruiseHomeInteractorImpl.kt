package com.belmenia.android.precruise.domain.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelper
import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import javax.inject.Inject

class PreCruiseHomeInteractorImpl @Inject constructor(
    private val repository: PreCruiseRepository,
    private val helper: PreCruiseHomeInteractorHelper,
    private val hubAppNotificationManager: HubAppNotificationManager
) : PreCruiseHomeInteractor {

    /**
     * A failed refresh keeps the stored count, so the bell shows the last known state.
     */
    override suspend fun getObservedCounter(): LiveData<PreCruiseHomeNotificationData> {
        repository.getInboxCount(CacheStrategy.NORMAL)
        return repository.getObservableInboxCount().map { helper.toNotificationData(it) }
    }
}
