package com.belmenia.cclevent.domain

import androidx.annotation.VisibleForTesting
import com.belmenia.cclcommonfeature.business.carouseldots.interactor.CarouselDotsInteractor
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclevent.domain.interactor.WhatsHappeningInteractor
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData
import com.belmenia.cclstyle.component.filter.model.SingleFilterItem

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhatsHappeningInteractorImpl @Inject constructor(
    private val helper: WhatsHappeningInteractorImplHelper,
    val preferencesManager: CclPreferencesManager,
    val eventRepository: EventRepository,
    val voyageLocationRepository: VoyageLocationRepository,
    val eventFavoriteRepository: EventFavoriteRepository,
    val productFeatureManager: ProductFeatureManager,
    val carouselDotsInteractor: CarouselDotsInteractor
) : WhatsHappeningInteractor {

    /**
     * Preference values are read once, when the class is built. A later change to a preference is
     * not seen by this instance; only the test setters below replace these values.
     */
    private var voyageId = preferencesManager.voyageId
    private var isWhatsHappeningFilterEnabled = preferencesManager.isWhatsHappeningFilterEnabled
    private var isYouthFilterEnabled = preferencesManager.isYouthFilterEnabled()
    private val carouseMaxItemCount = preferencesManager.activityScreenEventsToDisplay
    /**
     * A missing profile or age becomes 0, and that 0 is passed to the carousel query as the guest
     * age.
     */
    private val guestAge: Int = preferencesManager.userProfile?.age?.toInt() ?: 0
    private val whatsHappeningCarouselTarget = Constants.ActivityTarget.ACTIVITIES

    override fun isWhatsHappeningFilterEnabled(): Boolean = isWhatsHappeningFilterEnabled

    override suspend fun getCarouselData(selectedDate: String): List<CarouselDotsItem> {
        // Runs on Dispatchers.Default. Product features are loaded first, before the carousel list
        // is requested.
        return withContext(Dispatchers.Default) {
            /**
             * fetch product features
             * */
            productFeatureManager.loadProductFeatures()

            /**
             * Get all carousel items for given date.
             * */
            carouselDotsInteractor.getCarouselList(
                selectedDate,
                whatsHappeningCarouselTarget,
                guestAge,
                maxDispalyLimit = carouseMaxItemCount
            ).map { it.item }
        }
    }

    override suspend fun getFilterData(
        selectedTargetId: String,
        preSelectedCategories : List<String>
    ): FilterListData =
        withContext(Dispatchers.IO) {
            // entityOrThrowException lets a failed repository call throw out of this suspend
            // function. No partial FilterListData is returned.
            val categories = eventRepository.getCategoryList().entityOrThrowException
            val catergoryFilters = helper.toFilterItemListWithPreselectedCategories(
                entityList = categories,
                preSelectedCategories = preSelectedCategories
            )

            // Stays empty when the youth filter is disabled, so the club list is never fetched in
            // that case.
            var youthFilters = listOf<SingleFilterItem>()
            if (isYouthFilterEnabled) {
                val clubs = voyageLocationRepository.getClubInfoList(voyageId).entityOrThrowException
                youthFilters = helper.toSingleFilterItemList(
                    entityList = clubs
                )

                // pre-select youth item based in passed target item
                if (selectedTargetId.isNotEmpty()) {
                    // The id match ignores case. If no club matches the target id, nothing is
                    // preselected. Only the first match is selected.
                    val targetItem =
                        youthFilters.find { it.id.equals(selectedTargetId, ignoreCase = true) }
                    targetItem?.setSelected(true)
                }
            }
            return@withContext FilterListData(categories = catergoryFilters, youth = youthFilters)
        }

    override fun getTimeLineData(
        selectedDate: String,
        eventList: List<TimelineItemWrapper>,
        selectedFilterItemList: List<FilterItem>
    ): List<EventTimelineItem> {
        // Events are cut by end time first, then narrowed by the chosen filters, and the wrappers
        // are unwrapped last.
        val wrappedEventList = helper.filterTimelineListByEndTime(selectedDate, eventList)
        return helper.filterTimelineListBySelectedFilters(wrappedEventList, selectedFilterItemList)
            .map { it.item }
    }

    override suspend fun checkIfEventNeedsReservationOrMarkItAsFavorite(
        eventId: String,
        requiresReservation: Boolean
    ): EventReservationItemWrapper? {
        val createMakeReservationDialog = helper.createMakeAReservationDialog(eventId, requiresReservation = requiresReservation)
        // A non-null dialog means the event needs a reservation, so it is not favorited here.
        // Otherwise the event is favorited at once, and null tells the caller no dialog is needed.
        return if (createMakeReservationDialog != null) {
            createMakeReservationDialog
        } else {
            onEventFavorite(eventId)
            null
        }
    }

    override suspend fun onEventFavorite(eventId: String) {
        // The trailing true is passed the same way as in onEventUnFavorite.
        eventFavoriteRepository.performSingleFavoriteAction(eventId, isFavorite = true, true)
    }

    override suspend fun onEventUnFavorite(eventId: String) {
        eventFavoriteRepository.performSingleFavoriteAction(eventId, isFavorite = false, true)
    }

    /* Helper methods to overwrite the values during test cases */
    @VisibleForTesting
    fun setVoyageIdTest(value: String) {
        this.voyageId = value
    }
    @VisibleForTesting
    fun setIsYouthFilterEnabledTest(value: Boolean) {
        this.isYouthFilterEnabled = value
    }
    @VisibleForTesting
    fun setIsWhatsHappeningFilterEnabledTest(value: Boolean) {
        this.isWhatsHappeningFilterEnabled = value
    }
}
