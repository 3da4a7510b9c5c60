package com.belmenia.cclevent.domain.interactor

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem

interface PlannerInteractor {

    /**
     * Unlike the pager, this LiveData is non-null; failures surface only through the declared
     * exceptions.
     */
    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    suspend fun loadPlannerDataByDate(selectedDay: String): LiveData<List<BasePlannerItem>>

    suspend fun onEventFavorite(eventId: String)
    suspend fun onEventUnfavorite(eventId: String)
    suspend fun parsePlannerWrapper(): List<BasePlannerItem>
    /**
     * Takes both ids so the dismissal can be tied to the event the invitation belongs to.
     */
    suspend fun onInvitationDismissed(invitationId: String, eventId: String)
    /**
     * Visibility is held by the interactor so work can be skipped while the screen is hidden.
     */
    var isFragmentVisible: Boolean
}
