package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingEntity
import com.belmenia.cclcore.local.model.planner.debarkation.DebarkationAction
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerDebarkationWithReservation
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.BoltWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerInvitationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerShoreExcursionWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSkyZoneWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpaReservationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpecialtyDiningWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerVenueReservationWithAttendees
import com.belmenia.cclcore.local.model.shoreexcursions.wrapper.PortDetailsWithShoreExcursions
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.mapper.PlannerDataMapper
import com.belmenia.cclevent.domain.wrapper.PlannerVenueReservationWrapper
import com.belmenia.cclevent.ui.model.planner.PlannerAssignedDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerBoltAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerDebarkationItem
import com.belmenia.cclevent.ui.model.planner.PlannerFavoriteEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerInvitationItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItem
import com.belmenia.cclevent.ui.model.planner.PlannerLastItemType
import com.belmenia.cclevent.ui.model.planner.PlannerMandatoryEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerShoreExcursionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSkyZoneAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpaReservationItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpecialtyDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerTargetedMarketingItem
import com.belmenia.cclevent.ui.model.planner.PlannerVenueReservationItem
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerEventItem
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclutil.time.TimeUtil
import kotlin.comparisons.compareBy

import javax.inject.Inject

class PlannerInteractorImplHelper
@Inject
constructor(
    private val mapper: PlannerDataMapper,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val timeUtil: TimeUtil,
    private val shipTimeUtil: ShipTimeUtil,
    private val productFeatureManager: ProductFeatureManager,
    private val productFeatureUtil: ProductFeatureUtil
) {

    // Flattens the POIs of all decks in deck order. Duplicates are kept, so the firstOrNull
    // lookups above return the POI from the earliest deck.
    fun getPoiList(deckWithPois: List<DeckWithPois>): List<PoiEntity> {
        val resultList: MutableList<PoiEntity> = mutableListOf()
        deckWithPois.forEach { deck ->
            deck.poiList.forEach { poiInfo ->
                resultList.add(poiInfo.poi)
            }
        }
        return resultList
    }

    // An event counts as finished only when its end lies strictly before currentTimeL. An end
    // equal to the current time is not finished.
    fun isFinished(currentTimeL: Long, endTimeS: String): Boolean {
        val endTimeL = shipTimeUtil.parseDateTimeStringToLong(endTimeS)
        return endTimeL < currentTimeL
    }

    /**
     * Maps each planner entity to its UI item. Entities of an unlisted type are
     * treated as assigned dining entries.
     */
    fun processPlannerEntityList(
        entityList: List<Any>,
        wrapper: PlannerWrapper,
        poiList: List<PoiEntity>,
        portList: List<PortDetailsWithShoreExcursions>,
        unfavoriteEventIdList: List<String>,
        events: List<EventWithTargetsCategoriesTagsAttendees>?
    ): List<BasePlannerEventItem> {
        // Ship time, the profile, the avatar and the tags are read once, so every item in one pass
        // shares the same values.
        val currentTime: Long = shipTimeManager.shipTime
        val userProfile = preferencesManager.userProfile
        val plannerAvatar = mapper.mapPlannerAvatar(userProfile)
        val tagList = createTags()

        return entityList.map { entity ->
            when (entity) {
                is PlannerFavoriteEventWithAttendees ->
                    this.mapper.mapFavoriteEventWithAttendees(
                        entity,
                        wrapper.favoriteEventDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.event.locationId },
                        currentTime,
                        unfavoriteEventIdList,
                        userProfile,
                        plannerAvatar,
                        requiresReservation(events, entity),
                        tagList,
                        productFeatureManager.makeReservationButtonLabel,
                        productFeatureManager.interestedInGoingLabel
                    )
                is PlannerMandatoryEventEntity ->
                    this.mapper.mapMandatoryEvent(
                        entity,
                        wrapper.mandatoryEventDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.locationId },
                        currentTime
                    )
                is PlannerInvitationWithAttendees ->
                    this.mapper.mapInvitationWithAttendees(
                        entity,
                        wrapper.invitationDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.invitation.locationId },
                        currentTime,
                        userProfile,
                        plannerAvatar
                    )
                is PlannerShoreExcursionWithAttendees ->
                    this.mapper.mapShoreExcursionWithAttendees(
                        entity,
                        wrapper.shoreExcursionDetails!!.details,
                        portList
                            .firstOrNull { port ->
                                port.shoreExcursionList.any {
                                    // The port is the first one whose shore excursions contain
                                    // this preSaleId. If no port has it, null details are passed
                                    // on.
                                    it.preSaleId == entity.event.preSaleId
                                }
                            }
                            ?.details,
                        currentTime,
                        userProfile,
                        plannerAvatar
                    )
                is PlannerSpaReservationWithAttendees ->
                    this.mapper.mapSpaReservationWithAttendees(
                        entity,
                        wrapper.spaReservationDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.spaReservation.locationId },
                        currentTime,
                        userProfile,
                        plannerAvatar
                    )
                is PlannerSkyZoneWithAttendees ->
                    this.mapper.mapSkyZoneDetailsWithAttendees(
                        entity,
                        wrapper.skyZoneDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.event.locationId },
                        currentTime,
                        userProfile,
                        plannerAvatar
                    )
                is PlannerSpecialtyDiningWithAttendees ->
                    this.mapper.mapSpecialtyDiningWithAttendees(
                        entity,
                        wrapper.specialtyDiningDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.specialtyDining.locationId },
                        currentTime,
                        userProfile,
                        plannerAvatar
                    )
                is PlannerVenueReservationWrapper ->
                    this.mapper.mapVenueReservationWithAttendees(
                        entity.venueReservationWithAttendees,
                        wrapper.venueReservationDetails!!.details,
                        userProfile,
                        plannerAvatar,
                        poiList
                            .firstOrNull {
                                it.locationId ==
                                    entity.venueReservationWithAttendees.venueReservation.locationId
                            },
                        productFeatureManager.cancelReservationButtonText,
                        productFeatureManager.guestsInReservationLabel,
                        entity.cancelReservationDescription
                    )
                is PlannerDebarkationWithReservation -> {
                    // The button, the enabled state and the item type all come from the action
                    // with the lowest id. With null or empty actions this action is null.
                    val firstAction = getFirstDebarkationAction(entity.debarkation.actions)
                    val debarkationCardButtonText =
                        mapper.mapDebarkationActionToButtonText(productFeatureManager, firstAction)
                    val isEnabledButton = mapper.getIsEnabledFromAction(firstAction)
                    val debarkationButton =
                        mapper.createBottomAction(
                            debarkationCardButtonText,
                            isEnabled = isEnabledButton
                        )
                    // A missing reservation counts as zero guests, with an empty type and an empty
                    // group.
                    val guestCount = entity.reservationWithAttendees?.attendeeList?.size ?: 0
                    val guestTitle = mapper.mapDebarkationCardGuestTitle(guestCount)
                    val type = entity.reservationWithAttendees?.reservation?.type ?: ""
                    val group = entity.reservationWithAttendees?.reservation?.group ?: ""
                    val secondSubtitle: String = getDebarkationSecondSubtitle(type, group)
                    val itemType = getDebarkationItemType(firstAction)
                    val message =
                        if (entity.debarkation.messageKey == "Message_Debark_Disabled") {
                            productFeatureManager.getDebarkationDisabledMessage(
                                entity.debarkation.messageKey,
                                entity.debarkation.message,
                                entity.debarkation.reservationStartTime
                            )
                        } else {
                            getDebarkationMessageText(
                                isEnabledButton,
                                entity.debarkation.messageKey,
                                entity.debarkation.message
                            )
                        }
                    val title =
                        productFeatureManager.getDebarkationPlannerTitle(
                            entity.debarkation.titleKey,
                            entity.debarkation.title
                        )
                    mapper.mapDebarkationWithAttendees(
                        entity,
                        wrapper.debarkationDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.debarkation.locationId },
                        debarkationCardButtonText,
                        guestTitle,
                        userProfile,
                        plannerAvatar,
                        secondSubtitle,
                        itemType,
                        title,
                        message,
                        debarkationButton
                    )
                }
                is BoltWithAttendees ->
                    this.mapper.mapBoltDetailsWithAttendees(
                        entity,
                        wrapper.boltDetails!!.details,
                        poiList.firstOrNull {
                            it.locationId == entity.purchaseAttraction.locationId
                        },
                        currentTime,
                        userProfile,
                        plannerAvatar,
                        productFeatureManager.guestsInReservationLabel,
                        createBoltItemType(
                            entity.purchaseAttraction.isOwner,
                            entity.purchaseAttraction.startTime
                        )
                    )
                else ->
                    this.mapper.mapAssignedDiningEntity(
                        entity as PlannerAssignedDiningEntity,
                        wrapper.assignedDiningDetails!!.details,
                        poiList.firstOrNull { it.locationId == entity.locationId },
                        currentTime
                    )
            }
        }
    }

    // Returns null when the list is null or empty.
    fun getFirstDebarkationAction(actions: List<DebarkationAction>?): DebarkationAction? =
        actions?.minByOrNull { it.id }

    // The result is empty only when both parts are empty. If only one part is empty the comma
    // still appears, so type "A" with no group gives "A, ".
    fun getDebarkationSecondSubtitle(type: String, group: String): String {
        return if (type.isEmpty() && group.isEmpty()) {
            ""
        } else {
            "$type, $group"
        }
    }

    // Returns null when there is no action or its id matches neither the cancel nor the schedule
    // button.
    fun getDebarkationItemType(action: DebarkationAction?): PlannerDebarkationItem.ItemType? {
        return when (action?.id) {
            PlannerDebarkationItem.ItemType.CANCEL_BUTTON.id ->
                PlannerDebarkationItem.ItemType.CANCEL_BUTTON
            PlannerDebarkationItem.ItemType.SCHEDULE_BUTTON.id ->
                PlannerDebarkationItem.ItemType.SCHEDULE_BUTTON
            else -> null
        }
    }

    fun getDebarkationMessageText(
        isEnabledButton: Boolean,
        messageKey: String,
        default: String
    ): String {
        // An enabled button shows no message. Otherwise the text for the key is used, and the
        // server-provided default is used when that text is empty.
        return if (isEnabledButton) {
            ""
        } else {
            val message = productFeatureManager.getDebarkationKeyText(messageKey)
            if (message.isEmpty()) default else message
        }
    }

    fun createBoltItemType(
        isOwner: Boolean,
        startTime: String
    ): PlannerBoltAttractionItem.ItemType? {
        // Only the owner of the purchase gets a cancel button or a warning. An unparseable
        // startTime also yields null.
        if (!isOwner) {
            return null
        }
        val boltCutOffCancellationTime = preferencesManager.boltCutOffCancellationTime
        val startTimeEpoch =
            timeUtil.parseFullDateStringToLong(startTime) ?: return null
        // The booking stays cancellable until boltCutOffCancellationTime before the start. For
        // example, a start of 10_000 and a cutoff of 3_600 give a limit of 6_400. The cancel
        // button shows while the ship time is at or before 6_400, and the warning shows after
        // that. Both values must use the same unit as shipTime.
        val bottomCutOffLimit = startTimeEpoch - boltCutOffCancellationTime
        return if (bottomCutOffLimit >= shipTimeManager.shipTime) {
            mapper.mapBoltButtonItemType(productFeatureManager.cancelBookingButtonText)
        } else {
            mapper.mapBoltWarningItemType(productFeatureManager.cancelBookingWarning)
        }
    }

    private fun requiresReservation(
        events: List<EventWithTargetsCategoriesTagsAttendees>?,
        entity: PlannerFavoriteEventWithAttendees
    ): Boolean {
        // With no event list, or no event with a matching id, the favorite is treated as not
        // needing a reservation.
        if (events == null) {
            return false
        }
        val event = events.firstOrNull { eventWithTags -> eventWithTags.event.id == entity.event.id }
        return event?.event?.reservationReq ?: false
    }

    private fun createTags() = productFeatureUtil.createTagsList(productFeatureManager)

    fun processTargetedMarketingEntity(
        entity: PlannerTargetedMarketingEntity,
        details: PlannerTargetedMarketingDetailsEntity
    ): PlannerTargetedMarketingItem {
        return this.mapper.mapTargetedMarketingEntity(entity, details)
    }

    fun createLastItem(
        currentSelectedDay: String,
        list: List<BasePlannerEventItem>
    ): PlannerLastItem {
        // Both dates are parsed as "yyyy-MM-dd". A malformed string makes parse throw
        // ParseException.
        val currentSelectedTime = timeUtil.getSimpleDateFormat("yyyy-MM-dd").parse(currentSelectedDay).time
        val userProfile = preferencesManager.userProfile
        val voyageEndDateStr = userProfile?.voyageEndDate
        val voyageEndDate = if (voyageEndDateStr != null) {
            timeUtil.getSimpleDateFormat("yyyy-MM-dd").parse(voyageEndDateStr).time
        } else {
            // With no voyage end date, 0L is compared, which is the epoch day and never the
            // selected day in practice, so END_OF_VOYAGE is not chosen.
            0L
        }
        val isSameDay = timeUtil.isSameDay(currentSelectedTime, voyageEndDate)
        // END_OF_VOYAGE is used only on the last voyage day when nothing is planned. Otherwise the
        // result depends on whether any item is an attendance item: KEEP_ADDING_FUN if so,
        // YOUR_PLANNER_IS_EMPTY if not. The ship name is filled only for END_OF_VOYAGE.
        val itemType =
            if (isSameDay && list.isEmpty()) {
                PlannerLastItemType.END_OF_VOYAGE
            } else {
                val hasPlannerItem = list.any { it is BasePlannerAttendanceEventItem }
                if (hasPlannerItem) {
                    PlannerLastItemType.KEEP_ADDING_FUN
                } else {
                    PlannerLastItemType.YOUR_PLANNER_IS_EMPTY
                }
            }
        val shipName =
            if (itemType == PlannerLastItemType.END_OF_VOYAGE) preferencesManager.shipName else ""
        return PlannerLastItem(type = itemType, teamName = shipName)
    }

    fun sortList(mappedList: List<BasePlannerEventItem>): MutableList<BasePlannerEventItem> {
        val sortedListStyleOne =
            mappedList.sortedWith(
                compareBy<BasePlannerEventItem> {
                        // The primary key is start time in epoch milliseconds. An item whose
                        // startTime does not parse sorts as 0L, so it goes ahead of every item
                        // that parses.
                        timeUtil.parseFullDateStringToLong(it.startTime) ?: 0L
                    }
                    .thenBy {
                        // Items that start at the same instant are ordered by type, from shore
                        // excursions (0) to invitations (8). Any other type, including debarkation
                        // and Bolt items, comes last as 9. sortedWith is stable, so items with the
                        // same time and rank keep their input order.
                        when (it) {
                            is PlannerShoreExcursionItem -> 0
                            is PlannerSpaReservationItem -> 1
                            is PlannerSpecialtyDiningItem -> 2
                            is PlannerAssignedDiningItem -> 3
                            is PlannerFavoriteEventItem -> 4
                            is PlannerMandatoryEventItem -> 5
                            is PlannerSkyZoneAttractionItem -> 6
                            is PlannerVenueReservationItem -> 7
                            is PlannerInvitationItem -> 8
                            else -> 9
                        }
                    }
            )

        return sortedListStyleOne.toMutableList()
    }

    suspend fun loadProductFeatures() {
        productFeatureManager.loadProductFeatures()
    }

    fun toPlannerVenueReservationWrapper(
        venueReservationList: List<PlannerVenueReservationWithAttendees>?,
        cancelDescriptionList: List<String>?
    ): List<PlannerVenueReservationWrapper>? {
        // Keeps one wrapper per venue reservation, in the same order. The cancel description is
        // matched by position: item i takes cancelDescriptionList[i]. If that list is null or
        // shorter, the description becomes "" and no item is dropped. For example, 3 reservations
        // and 2 descriptions give the third wrapper an empty description.
        return venueReservationList?.mapIndexed { index, item ->
            val cancelDescription = try {
                // get throws IndexOutOfBoundsException past the end, and the catch turns that into
                // "". A null list yields null, which the elvis below also turns into "".
                cancelDescriptionList?.get(index)
            } catch (e: Exception) {
                ""
            }
            mapper.toPlannerVenueReservationWrapper(item, cancelDescription ?: "")
        }
    }

    fun getDebarkationBookingEnabledOffset(): Int = productFeatureManager.getDebarkationBookingEnabledOffset()

}
