package com.belmenia.cclevent.domain.interactor

import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData

interface WhatsHappeningInteractor {
    fun isWhatsHappeningFilterEnabled(): Boolean

    /**
     * Network loss and bad payloads are thrown.
     */
    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    suspend fun getCarouselData(selectedDate: String): List<CarouselDotsItem>

    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    suspend fun getFilterData(
        selectedTargetId: String,
        preSelectedCategories: List<String>
    ): FilterListData?

    fun getTimeLineData(
        selectedDate: String,
        eventList: List<TimelineItemWrapper>,
        selectedFilterItemList: List<FilterItem>
    ): List<EventTimelineItem>

    suspend fun onEventFavorite(eventId: String)
    suspend fun onEventUnFavorite(eventId: String)
    /**
     * Returns a wrapper when a reservation step is needed; null means the event was handled by
     * favoriting.
     */
    suspend fun checkIfEventNeedsReservationOrMarkItAsFavorite(
        eventId: String,
        requiresReservation: Boolean
    ): EventReservationItemWrapper?
}
