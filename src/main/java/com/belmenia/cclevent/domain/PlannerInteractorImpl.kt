package com.belmenia.cclevent.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees
import com.belmenia.cclcore.local.model.shoreexcursions.wrapper.PortDetailsWithShoreExcursions
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.exception.NoInternetConnectionException
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclevent.domain.interactor.PlannerInteractor
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlannerInteractorImpl @Inject constructor(
	private val helper : PlannerInteractorImplHelper,
	val preferencesManager : CclPreferencesManager,
	val plannerRepository : PlannerRepository,
	val eventFavoriteRepository : EventFavoriteRepository,
	val invitationRepository : InvitationRepository,
	val voyageLocationRepository : VoyageLocationRepository,
	val eventRepository : EventRepository,
) : PlannerInteractor {

	private var wrapper : PlannerWrapper? = null
	override var isFragmentVisible : Boolean = true
		set(value) {
			field = value
			// Hiding the planner discards the favorites kept in memory, so the next parse shows
			// only what the wrapper holds.
			if (!value) {
				localFavorites.clear()
			}
		}
	private val localFavorites : ArrayList<PlannerFavoriteEventWithAttendees> = ArrayList()
	private var poiList : List<PoiEntity> = listOf()
	private var portList : List<PortDetailsWithShoreExcursions> = listOf()
	private var selectedDay : String = ""

	@Throws(NoInternetConnectionException::class, InvalidDtoException::class)
	override suspend fun loadPlannerDataByDate(
		selectedDay : String,
	) : LiveData<List<BasePlannerItem>> {
		// The day is stored because parsePlannerWrapper reads it again each time the observed
		// wrapper changes.
		this.selectedDay = selectedDay
		// A new day starts with no favorites kept in memory from the previous day.
		localFavorites.clear()
		helper.loadProductFeatures()
		val result = plannerRepository.getObservablePlannerByDate(
			selectedDay = selectedDay,
			spanInMinutes = helper.getDebarkationBookingEnabledOffset(),
			forceFetch = CacheStrategy.NORMAL
		)

		// Throws when the repository result has no entity. The cast assumes the repository returns
		// LiveData of PlannerWrapper.
		val data = result.getEntityOrThrowException() as LiveData<PlannerWrapper>
		poiList = helper.getPoiList(
			voyageLocationRepository.getDeckList().getEntityOrThrowException()
		)

		// Every new wrapper replaces the stored one and is parsed again. switchMap drops the
		// result of the earlier wrapper.
		return data.switchMap {
			this.wrapper = it
			liveData {
				emit(parsePlannerWrapper())
			}
		}
	}

	override suspend fun parsePlannerWrapper() : List<BasePlannerItem> = withContext(Dispatchers.IO) {
		// Returns an empty list until loadPlannerDataByDate has received a wrapper.
		val wrapper = wrapper ?: return@withContext listOf()

		val returnList = arrayListOf<Any>()
		val favorites = wrapper.favoriteEventDetails?.eventList?.toMutableList() ?: mutableListOf()

		// While the planner is hidden, the in-memory favorites are replaced by the stored ones.
		// This drops any entry that is no longer a favorite.
		if (!isFragmentVisible) {
			localFavorites.clear()
			localFavorites.addAll(favorites)
		}


		// Favorites kept in memory but missing from the latest wrapper, matched by event id, so an
		// unfavorited event stays listed until the planner is hidden or the day is reloaded.
		val localFavoritesOnlyList =
			ArrayList(localFavorites.filterNot { favorites.map { it.event.id }.contains(it.event.id) })


		val favoritesList = ArrayList<PlannerFavoriteEventWithAttendees>()
		favoritesList.addAll(favorites)
		favoritesList.addAll(localFavoritesOnlyList)


		// Mandatory events that are also favorites are dropped so the same event is not listed
		// twice.
		val mandatoryEvents =
			wrapper.mandatoryEventDetails?.eventList?.filterNot { favoritesList.map { it.event.id }.contains(it.id) }


		// With invitations turned off, the list is empty, so invitations are neither shown nor
		// used to filter favorites.
		val invitationList = (if (preferencesManager.isPlannerInvitationsEnabled) wrapper.invitationDetails?.invitationList else emptyList()) ?: emptyList()
		val reservationList = wrapper.venueReservationDetails?.venueReservationList


		// A favorite is left out when an invitation or a venue reservation exists for the same
		// event id, because those items already stand for it.
		val favoritesFiltered = favoritesList.filter {
			!invitationList.any { wrapper ->
				wrapper.invitation.eventId == it.event.id
			} && !(reservationList?.any { venueReservation ->
				venueReservation.venueReservation.eventId == it.event.id
			} ?: false)
		}


		// An empty description is used when the event can't be loaded
		val cancelRuleDescriptions = reservationList?.let {
			// The descriptions are built in the same order as reservationList, one for each
			// reservation, so the helper can pair them by index.
			it.map { reservation ->
				try {
					val query = eventRepository.getSingleEvent(reservation.venueReservation.eventId)
					val event = query.getEntityOrThrowException() as EventWithTargetsCategoriesTagsAttendees
					event.event.cancelRuleDescription
				} catch (e : Exception) {
					""
				}
			}
		}

		val reservationDetails = helper.toPlannerVenueReservationWrapper(
			venueReservationList = reservationList,
			cancelDescriptionList = cancelRuleDescriptions
		)

		returnList.apply {
			wrapper.run {
				addAll(invitationList)
				addAll(favoritesFiltered)
				mandatoryEvents?.let { addAll(it) }
				shoreExcursionDetails?.excursionList?.let { addAll(it) }
				spaReservationDetails?.spaReservationList?.let { addAll(it) }
				specialtyDiningDetails?.specialtyDiningList?.let { addAll(it) }
				skyZoneDetails?.attractionList?.let { addAll(it) }
				assignedDiningDetails?.let { assignedDiningEntity ->
					assignedDiningEntity.assignedDining?.let { add(it) }
				}
				reservationDetails?.let { addAll(it) }
				debarkationDetails?.debarkationList?.let { addAll(it) }
				boltDetails?.boltReservationList?.let { addAll(it) }
			}
		}
		// Reads the favorite events for the selected day from the database only, with no network
		// call. Attendees and targets are not loaded.
		val eventList = eventRepository.getEventsByIds(
			*favoritesFiltered.mapTo(
				arrayListOf()
			) { it.event.id }.toTypedArray(),
			selectedDay = selectedDay,
			withAttendees = false,
			withTargets = false,
			forceFetch = CacheStrategy.FORCE_DB
		).entity

		val list = helper.processPlannerEntityList(
			returnList, wrapper, poiList, portList, localFavoritesOnlyList.map { it.event.id }, eventList
		)
		var sortedList = helper.sortList(
			mappedList = list
		)
		// The targeted marketing item is added after sorting, so it goes at the end of the sorted
		// items and not in its sorted position.
		wrapper.targetedMarketingDetails?.let {
			val targetedMarketingEntityWrapper = it.targetedMarketing
			if (targetedMarketingEntityWrapper != null) {
				sortedList.add(
					helper.processTargetedMarketingEntity(
						entity = targetedMarketingEntityWrapper,
						details = it.details
					)
				)
			}
		}
		val headerItem = helper.createLastItem(
			currentSelectedDay = selectedDay,
			list = sortedList,
		)

		// The item from createLastItem always comes last, after the marketing item.
		return@withContext sortedList + headerItem
	}

	override suspend fun onEventFavorite(eventId : String) {
		eventFavoriteRepository.performSingleFavoriteAction(
			eventId = eventId,
			isFavorite = true,
			isVisibleInPlannerFeatureEnabled = true,
		)
	}

	override suspend fun onEventUnfavorite(eventId : String) {
		eventFavoriteRepository.performSingleFavoriteAction(
			eventId = eventId,
			isFavorite = false,
			isVisibleInPlannerFeatureEnabled = true,
		)
	}

	override suspend fun onInvitationDismissed(
		invitationId : String,
		eventId : String,
	) {
		invitationRepository.removeInvitation(invitationId, eventId)
	}
}
