package com.belmenia.cclevent.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData

interface EventPagerInteractor {

    /**
     * Both declared exceptions reach Java callers as checked; Kotlin callers must still catch them
     * around this suspend call.
     */
    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    suspend fun getDaySelectorData(selectedShortDate: String): DaySelectorData

    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    suspend fun loadTimelineItemWrapperList(selectedDate: String): LiveData<List<TimelineItemWrapper>>

    val isPlannerEnabled: Boolean
    suspend fun syncFavorites()
    suspend fun removeInteractions()
    suspend fun existValidInteraction(): LiveData<Boolean>
}
