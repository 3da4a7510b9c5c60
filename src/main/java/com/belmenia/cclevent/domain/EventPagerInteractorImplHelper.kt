package com.belmenia.cclevent.domain

import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionItem
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionType
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.userinteraction.UserInteractionEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.EventPagerDataMapper
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import com.belmenia.cclstyle.component.ccltag.model.TagItem

import javax.inject.Inject

/**
 * Stateless helper for the event pager: each method works only on its arguments and the injected
 * collaborators.
 */
class EventPagerInteractorImplHelper @Inject constructor(
    val preferencesManager: CclPreferencesManager,
    val voyageInformationRepository: VoyageInformationRepository,
    val mapper: EventPagerDataMapper,
    val productFeaturesUtil: ProductFeatureUtil,
) {
    /**
     * Reads the voyage id from preferences on every call, so a changed voyage is picked up without
     * rebuilding this helper.
     */
    suspend fun getVoyageInformation(): CoreResult<List<VoyageInformationEntity>> {
        return voyageInformationRepository.getVoyageInformationEntities(
            voyageId = preferencesManager.getVoyageId(),
            cacheStrategy = CacheStrategy.NORMAL,
        )
    }

    fun mapToDaySelectorData(selectedShortDate: String, list: List<VoyageInformationEntity>): DaySelectorData {
        return mapper.toDaySelectorData(
            selectedShortDate = selectedShortDate,
            entityList = list,
        )
    }

    /**
     * Flattens every deck's POIs into one list in deck order, keeping duplicates. A null or empty
     * deck list gives an empty list.
     */
    fun getPoiList(deckList: List<DeckWithPois>?): List<PoiEntity> {
        val poiEntities = mutableListOf<PoiEntity>()
        deckList?.forEach { deckWithPOI ->
            deckWithPOI.poiList.forEach {
                poiEntities.add(it.poi)
            }
        }
        return poiEntities
    }

    fun mapEntityToTimeline(
        event: EventWithTargetsCategoriesTagsAttendees,
        poiList: List<PoiEntity>,
        newTagsList: List<TagItem>,
        reservationList: List<VenueWithReservation>,
    ): EventTimelineItem {
        // Get location name and text
        val poiEntity = poiList.find { it.locationId == event.event.locationId }
        // When no POI matches the event's locationId, both name and location text fall back to
        // empty strings rather than null. If several POIs share that id, the first in list order
        // wins.
        val eventLocation = poiEntity?.name.orEmpty()
        val eventLocationText = poiEntity?.locationText.orEmpty()

        // Map
        return mapper.eventWithTargetsCategoriesTagsAttendeesToEventTimelineItem(
            entity = event,
            locationName = eventLocation,
            locationText = eventLocationText,
            tagsList = newTagsList,
            reservationList = reservationList,
        )
    }

    // Helper functions
    fun getActivitiesAndYouthEvents(list: List<EventWithTargetsCategoriesTagsAttendees>): List<EventWithTargetsCategoriesTagsAttendees> {
        // An event is kept when any one of its targets matches. Events with no targets are always
        // dropped.
        return list.filter { event ->
            event.targetList.any { target ->
                // Keep events targeting activities by name or youth by target type,
                // in a case-insensitive manner.
                target.name.equals(Constants.ActivityTarget.ACTIVITIES.value, ignoreCase = true) ||
                    target.targetType.equals("Youth", ignoreCase = true)
            }
        }
    }

    fun mapAndSortList(
        list: List<EventWithTargetsCategoriesTagsAttendees>,
        poiList: List<PoiEntity>,
        reservationList: List<VenueWithReservation>,
        productFeatureManager: ProductFeatureManager,
    ): List<TimelineItemWrapper> {
        return list.map { event ->
            val newTagsList = productFeaturesUtil.createTagsList(productFeatureManager)
            val timelineItem =
                mapEntityToTimeline(
                    event = event,
                    poiList = poiList,
                    newTagsList = newTagsList,
                    reservationList = reservationList,
                )
            mapper.createTimelineItemWrapper(
                timelineItem = timelineItem,
                entity = event,
            )
        }.sortedWith(compareBy({ it.startTime }, { it.item.title }))
    }

    /**
     * True when at least one interaction is a venue reservation or debarkation whose action is
     * CHECK or CANCEL; both tests must hold on the same item. An empty list gives false.
     */
    fun existValidInteraction(interactions: List<UserInteractionItem>): Boolean {
        return interactions.any { item ->
            val isTypeMatching =
                item.type == UserInteractionType.VENUE_RESERVATIONS ||
                    item.type == UserInteractionType.DEBARKATION
            val hasValidInteraction =
                item.interaction == UserInteractionEntity.Interaction.CHECK ||
                    item.interaction == UserInteractionEntity.Interaction.CANCEL
            isTypeMatching && hasValidInteraction
        }
    }
}
