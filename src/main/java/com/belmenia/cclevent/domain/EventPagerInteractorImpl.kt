package com.belmenia.cclevent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionType
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.workmanager.favorite.FavoriteWorkManager
import com.belmenia.cclevent.domain.interactor.EventPagerInteractor
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventPagerInteractorImpl @Inject constructor(
    val helper: EventPagerInteractorImplHelper,
    val preferencesManager: CclPreferencesManager,
    val eventRepository: EventRepository,
    val voyageLocationRepository: VoyageLocationRepository,
    val reservationRepository: ReservationRepository,
    val favoriteWorkManager: FavoriteWorkManager,
    val productFeatureManager: ProductFeatureManager,
    private val interactionManager: UserInteractionManager
) : EventPagerInteractor {

    companion object {
        /**
         * This is shared by the deck, event and reservation lookups, so all three sources follow
         * the same caching behaviour.
         */
        val cacheStrategy = CacheStrategy.NORMAL
    }

    /**
     * This is read once at construction, so a voyage change in preferences after injection is not
     * seen unless the test setter overrides it.
     */
    private var voyageId: String = preferencesManager.getVoyageId()

    override var isPlannerEnabled: Boolean = preferencesManager.isPlannerEnabled()
        private set

    private lateinit var mediatorLiveData: MediatorLiveData<List<TimelineItemWrapper>>

    private var eventsEmitted = false
    private var eventListData: List<EventWithTargetsCategoriesTagsAttendees> = listOf()
    private var eventListLiveData: LiveData<List<EventWithTargetsCategoriesTagsAttendees>> = MutableLiveData()

    private var reservationsEmitted = false
    private var reservationListData: List<VenueWithReservation> = listOf()
    private var reservationListLiveData: LiveData<List<VenueWithReservation>> = MutableLiveData()

    private var poiList: List<PoiEntity> = listOf()

    private fun resetEmission() {
        eventsEmitted = false
        reservationsEmitted = false
    }

    private fun isValidEmission(): Boolean {
        return eventsEmitted && reservationsEmitted
    }

    override suspend fun getDaySelectorData(selectedShortDate: String): DaySelectorData {
        return helper.mapToDaySelectorData(
            selectedShortDate,
            helper.getVoyageInformation().entityOrThrowException
        )
    }

    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    override suspend fun loadTimelineItemWrapperList(selectedDate: String): LiveData<List<TimelineItemWrapper>> {

        // A fresh mediator on every call means sources added for a previous date stay attached to
        // the old instance only, and the returned LiveData carries just this date's sources.
        mediatorLiveData = MediatorLiveData<List<TimelineItemWrapper>>()
        resetEmission()

        return withContext(Dispatchers.IO) {
            // The POIs must be loaded before the observers are attached, because each observer
            // captures this list and reuses it on every later emission.
            loadPois()
            // Reservations are attached before events. Neither publishes until both have emitted,
            // so this order does not change the first result.
            observeReservations(selectedDate, poiList)
            observeEvents(selectedDate, poiList)
            productFeatureManager.loadProductFeatures()
            mediatorLiveData
        }
    }

    private suspend fun loadPois() {
        val result = voyageLocationRepository.getDeckList(cacheStrategy)
        poiList = helper.getPoiList(result.entity)
    }

    @Throws(NoInternetConnectionException::class, InvalidDtoException::class)
    private suspend fun observeEvents(selectedDate: String, poiList: List<PoiEntity>) {
        val result = eventRepository.getObservableEventList(
            selectedDate = selectedDate,
            cacheStrategy = cacheStrategy
        )

        // Unlike reservations, a missing event source throws here instead of degrading, and the
        // mediator already returned from an earlier call is left untouched.
        eventListLiveData = result.entityOrThrowException
        // The callback runs on the main thread when the mediator is active. After the first pair
        // of emissions, every later event change republishes using the last reservation list.
        mediatorLiveData.addSource(eventListLiveData) {
            eventsEmitted = true
            eventListData = it
            onMediatorUpdate(poiList)
        }
    }

    private suspend fun observeReservations(selectedDate: String, poiList: List<PoiEntity>) {
        val result = reservationRepository.getObservableReservationsList(
            selectedDate = selectedDate,
            cacheStrategy = cacheStrategy
        )

        // A missing reservation source falls back to a MutableLiveData holding an empty list, so
        // the timeline is still published for this date with events only.
        reservationListLiveData = result.entity ?: MutableLiveData<List<VenueWithReservation>>(listOf())
        mediatorLiveData.addSource(reservationListLiveData) {
            reservationsEmitted = true
            reservationListData = it
            onMediatorUpdate(poiList)
        }
    }

    // Publishes the timeline only once both events and reservations have emitted
    private fun onMediatorUpdate(poiList: List<PoiEntity>) {
        // Both flags are cleared per load, so after a new date is selected, values left over from
        // the previous date never pair with only one fresh source.
        if (isValidEmission()) {
            val activitiesAndYouthEvents = helper.getActivitiesAndYouthEvents(eventListData)
            mediatorLiveData.value = helper.mapAndSortList(
                activitiesAndYouthEvents,
                poiList,
                reservationListData,
                productFeatureManager
            )
        }
    }

    /**
     * The favourites sync is moved to the IO dispatcher so callers on the main thread are not
     * blocked.
     */
    override suspend fun syncFavorites() {
        withContext(Dispatchers.IO) {
            favoriteWorkManager.syncEventsFavorites()
        }
    }

    override suspend fun existValidInteraction(): LiveData<Boolean> {
        return interactionManager.getObservableInteractions(arrayOf(UserInteractionType.VENUE_RESERVATIONS)).map {
            val existValidInteraction = helper.existValidInteraction(it)

            if (existValidInteraction) {
                // Removal runs outside the map function so that the transformation stays
                // synchronous. It deletes the same VENUE_RESERVATIONS interactions being observed,
                // so a later emission may then report false.
                GlobalScope.launch {
                    removeInteractions()
                }
            }

            existValidInteraction
        }
    }

    override suspend fun removeInteractions() {
        interactionManager.removeInteractions(arrayOf(UserInteractionType.VENUE_RESERVATIONS))
    }

    // +++++++++++++++++++++++++++++ UNIT TEST +++++++++++++++++++++++++++++

    fun setVoyageIdTest(value: String) {
        voyageId = value
    }

    fun setIsPlannerEnabled(value: Boolean) {
        isPlannerEnabled = value
    }
}
