/*
 * Builds a PlannerWrapper from one PlannerDTO. mapPlanner walks the twelve optional sections: it
 * leaves a section null when the DTO lacks it, turns a missing item list into an empty one and
 * hands each item to the builder for its kind. Each section header goes through the shared details
 * helper and each item's people go through attendees, so label icons and avatars take the same
 * NetworkUtil path. Favourites, shore excursions and sky-zone attractions share the event builder,
 * while bolt reservations use purchaseAttraction. Only debarkations read the clock: the ship time
 * from ShipTimeManager and spanInMinutes decide, at mapping time, whether their actions are
 * enabled.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningEntity
import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerBoltDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerDebarkationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerDebarkationEntity
import com.belmenia.cclcore.local.model.planner.PlannerEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerFavoriteEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerInvitationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerInvitationEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerPurchaseAttractionEntity
import com.belmenia.cclcore.local.model.planner.PlannerShoreExcursionDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSkyZoneDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpecialtyDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpecialtyDiningEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingEntity
import com.belmenia.cclcore.local.model.planner.PlannerVenueReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerVenueReservationEntity
import com.belmenia.cclcore.local.model.planner.debarkation.DebarkationAction
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerAssignedDiningDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerBoltDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerDebarkationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerDebarkationWithReservation
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerFavoriteEventDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerInvitationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerMandatoryEventDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerShoreExcursionDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSkyZoneDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSpaReservationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSpecialtyDiningDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerTargetedMarketingDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerVenueReservationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.BoltWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerInvitationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerShoreExcursionWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSkyZoneWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpaReservationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpecialtyDiningWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerVenueReservationWithAttendees
import com.belmenia.cclcore.remote.model.planner.PlannerDTO
import com.belmenia.cclcore.remote.model.planner.PlannerItemDTO
import com.belmenia.cclcore.remote.model.planner.PlannerSectionDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject

/**
 * Turns the backend's planner of a day into the stored planner: every section the backend sent,
 * with its items and their attendees. Missing texts become "", missing numbers "" (where the
 * entity keeps them as text); icons and avatars are loaded over https.
 */
class PlannerMapper @Inject constructor(
    private val networkUtil: NetworkUtil,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil
) {

    /**
     * [spanInMinutes]: how long before a debarkation's reservation start its booking actions are
     * enabled (an action the backend disables stays disabled).
     */
    fun mapPlanner(dto: PlannerDTO, spanInMinutes: Int): PlannerWrapper = PlannerWrapper(
        favoriteEventDetails = dto.favoriteEventDetails?.let { s ->
            PlannerFavoriteEventDetails(
                s.details(::PlannerFavoriteEventDetailsEntity),
                s.favoriteEvents.orEmpty().map { PlannerFavoriteEventWithAttendees(event(it), attendees(it)) }
            )
        },
        mandatoryEventDetails = dto.mandatoryEventDetails?.let { s ->
            PlannerMandatoryEventDetails(s.details(::PlannerMandatoryEventDetailsEntity), s.mandatoryEvents.orEmpty().map { mandatoryEvent(it) })
        },
        invitationDetails = dto.invitationDetails?.let { s ->
            PlannerInvitationDetails(
                s.details(::PlannerInvitationDetailsEntity),
                s.invitations.orEmpty().map { PlannerInvitationWithAttendees(invitation(it), attendees(it)) }
            )
        },
        venueReservationDetails = dto.venueReservationDetails?.let { s ->
            PlannerVenueReservationDetails(
                s.details(::PlannerVenueReservationDetailsEntity),
                s.venueReservations.orEmpty().map { PlannerVenueReservationWithAttendees(venueReservation(it), attendees(it)) }
            )
        },
        shoreExcursionDetails = dto.shoreExcursionDetails?.let { s ->
            PlannerShoreExcursionDetails(
                s.details(::PlannerShoreExcursionDetailsEntity),
                s.shoreExcursions.orEmpty().map { PlannerShoreExcursionWithAttendees(event(it), attendees(it)) }
            )
        },
        spaReservationDetails = dto.spaReservationDetails?.let { s ->
            PlannerSpaReservationDetails(
                s.details(::PlannerSpaReservationDetailsEntity),
                s.spaReservations.orEmpty().map { PlannerSpaReservationWithAttendees(spaReservation(it), attendees(it)) }
            )
        },
        specialtyDiningDetails = dto.specialtyDiningDetails?.let { s ->
            PlannerSpecialtyDiningDetails(
                s.details(::PlannerSpecialtyDiningDetailsEntity),
                s.specialtyDinings.orEmpty().map { PlannerSpecialtyDiningWithAttendees(specialtyDining(it), attendees(it)) }
            )
        },
        skyZoneDetails = dto.skyZoneDetails?.let { s ->
            PlannerSkyZoneDetails(
                s.details(::PlannerSkyZoneDetailsEntity),
                s.purchasedAttractions.orEmpty().map { PlannerSkyZoneWithAttendees(event(it), attendees(it)) }
            )
        },
        boltDetails = dto.boltReservationDetails?.let { s ->
            PlannerBoltDetails(s.details(::PlannerBoltDetailsEntity), s.boltReservations.orEmpty().map { BoltWithAttendees(purchaseAttraction(it), attendees(it)) })
        },
        debarkationDetails = dto.debarkationDetails?.let { s ->
            PlannerDebarkationDetails(s.details(::PlannerDebarkationDetailsEntity), s.debarkations.orEmpty().map { debarkation(it, spanInMinutes) })
        },
        assignedDiningDetails = dto.assignedDiningDetails?.let { s ->
            PlannerAssignedDiningDetails(s.details(::PlannerAssignedDiningDetailsEntity), s.assignedDining?.let { assignedDining(it) })
        },
        targetedMarketingDetails = dto.targetedMarketingDetails?.let { s ->
            PlannerTargetedMarketingDetails(s.details(::PlannerTargetedMarketingDetailsEntity), s.offer?.let { targetedMarketing(it) })
        }
    )

    /**
     * Fills any section entity from a constructor reference whose parameters must be, in this
     * order: label text, label colour, label icon URL, reminder text, reminder offset and trigger
     * flag. The values are passed by position, so a details entity whose constructor orders its
     * five strings differently would still compile but store swapped texts. The minute offset is
     * turned into text: 30 becomes "30" and null becomes "".
     */
    private fun <D> PlannerSectionDTO.details(build: (String, String, String, String, String, Boolean) -> D): D = build(
        labelText.orEmpty(),
        labelColor.orEmpty(),
        networkUtil.sslSupport(labelIconUrl).orEmpty(),
        reminderText.orEmpty(),
        reminderMinuteOffset?.toString().orEmpty(),
        triggerReminder ?: false
    )

    /**
     * Prefers reminderMinutesTimeOffset and falls back to reminderMinutesOffset only when the
     * first is null. For example, null and 15 give "15", 10 and 15 give "10", and both null give
     * "". Every item builder uses it, and mandatory events and invitations store the same result
     * in both of their offset fields.
     */
    private fun PlannerItemDTO.reminderOffset(): String = (reminderMinutesTimeOffset ?: reminderMinutesOffset)?.toString().orEmpty()

    /** A favourite, a shore excursion or a purchased attraction (whose id may be its pre-sale id). */
    private fun event(dto: PlannerItemDTO) = PlannerEventEntity(
        id = dto.eventId ?: dto.preSaleId ?: dto.id.orEmpty(),
        title = dto.title ?: dto.attractionTitle.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        meetingPoint = dto.meetingPoint.orEmpty(),
        message = dto.message.orEmpty(),
        preSaleId = dto.preSaleId.orEmpty(),
        groupingId = dto.eventGroupingId.orEmpty(),
        plannerSubHeader = dto.plannerSubHeader.orEmpty(),
        cancelRuleDescription = dto.cancelRuleDescription.orEmpty(),
        locationName = dto.locationName.orEmpty(),
        dateTime = dto.dateTime.orEmpty()
    )

    /**
     * The stored id falls back from eventId to id to "", so two items sharing an event id get the
     * same id. eventId itself is stored separately and becomes "" when missing, even when the item
     * id filled the id.
     */
    private fun mandatoryEvent(dto: PlannerItemDTO) = PlannerMandatoryEventEntity(
        id = dto.eventId ?: dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        plannerSubHeader = dto.plannerSubHeader.orEmpty(),
        reminderText = dto.reminderText.orEmpty(),
        isTriggerReminderEnabled = dto.triggerReminder ?: false,
        reminderMinutesOffset = dto.reminderOffset(),
        action = dto.action.orEmpty()
    )

    /**
     * The id prefers the daily offer guest detail id, which is also kept as
     * invitationGuestDetailId, and falls back to the item id only when that id is null. An empty
     * string from the backend is kept rather than falling through.
     */
    private fun invitation(dto: PlannerItemDTO) = PlannerInvitationEntity(
        id = dto.dailyOfferGuestDetailId ?: dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        invitationGuestDetailId = dto.dailyOfferGuestDetailId.orEmpty(),
        isTriggerReminderEnabled = dto.triggerReminder ?: false,
        reminderMinutesOffset = dto.reminderOffset()
    )

    /**
     * reservationId falls back to the item id. reservationCount prefers the guest-in-reservation
     * text over the numeric count: guestInReservation null with reservationCount 4 gives "4",
     * while a guestInReservation text is stored exactly as sent.
     */
    private fun venueReservation(dto: PlannerItemDTO) = PlannerVenueReservationEntity(
        id = dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        seatNumbers = dto.seatNumbers.orEmpty(),
        reservationDateTime = dto.reservationDateTime.orEmpty(),
        isOwner = dto.isOwner ?: false,
        reservationId = dto.reservationId ?: dto.id.orEmpty(),
        reservationCount = dto.guestInReservation ?: dto.reservationCount?.toString().orEmpty()
    )

    /**
     * The id falls back to the service id when the item id is null. The reminder text falls back
     * to reminderText when reminderCustomText is null, so a spa item may show the section-style
     * reminder text.
     */
    private fun spaReservation(dto: PlannerItemDTO) = PlannerSpaReservationEntity(
        id = dto.id ?: dto.serviceId.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText ?: dto.reminderText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        serviceId = dto.serviceId.orEmpty(),
        reservationId = dto.reservationId.orEmpty()
    )

    /**
     * The numeric reservation count, waiting period and waiting position are stored as text, with
     * null becoming "". For example, a waiting position of 2 becomes "2".
     */
    private fun specialtyDining(dto: PlannerItemDTO) = PlannerSpecialtyDiningEntity(
        id = dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        reservationId = dto.reservationId.orEmpty(),
        reservationCount = dto.reservationCount?.toString().orEmpty(),
        status = dto.status.orEmpty(),
        waitingPeriod = dto.waitingPeriod?.toString().orEmpty(),
        waitingPosition = dto.waitingPosition?.toString().orEmpty()
    )

    /**
     * Unlike event(), whose id prefers eventId and then preSaleId, the id here is the plain item
     * id. reservationCount stays numeric: it takes the numeric count when present, otherwise it
     * parses the trimmed guest text, otherwise it uses 0. For example, null and " 3 " give 3,
     * while null and "three" give 0.
     */
    private fun purchaseAttraction(dto: PlannerItemDTO) = PlannerPurchaseAttractionEntity(
        id = dto.id.orEmpty(),
        title = dto.title ?: dto.attractionTitle.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        isOwner = dto.isOwner ?: false,
        reservationId = dto.reservationId ?: dto.id.orEmpty(),
        reservationCount = dto.reservationCount ?: dto.guestInReservation?.trim()?.toIntOrNull() ?: 0
    )

    /**
     * The id prefers eventId over the item id, and the dining table number is stored as text, with
     * null becoming "". A section holds at most one assigned dining item, because mapPlanner reads
     * a single assignedDining object.
     */
    private fun assignedDining(dto: PlannerItemDTO) = PlannerAssignedDiningEntity(
        id = dto.eventId ?: dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        displayTime = dto.displayTime.orEmpty(),
        startTime = dto.startTime.orEmpty(),
        endTime = dto.endTime.orEmpty(),
        locationId = dto.locationId.orEmpty(),
        eventId = dto.eventId.orEmpty(),
        reminderCustomText = dto.reminderCustomText.orEmpty(),
        reminderMinutesTimeOffset = dto.reminderOffset(),
        isRemovable = dto.isRemovable ?: false,
        diningTable = dto.diningTable?.toString().orEmpty(),
        isTriggerReminderEnabled = dto.triggerReminder ?: false
    )

    /**
     * Copies none of the time, location or reminder fields the other items share. Both the image
     * and the icon URL go through NetworkUtil.sslSupport.
     */
    private fun targetedMarketing(dto: PlannerItemDTO) = PlannerTargetedMarketingEntity(
        id = dto.id.orEmpty(),
        title = dto.title.orEmpty(),
        description = dto.description.orEmpty(),
        callToAction = dto.callToAction.orEmpty(),
        image = networkUtil.sslSupport(dto.image).orEmpty(),
        eventId = dto.eventId.orEmpty(),
        iconUrl = networkUtil.sslSupport(dto.iconUrl).orEmpty()
    )

    /**
     * The enabled state of each action is fixed here from the ship time at the moment of mapping.
     * A stored action therefore stays disabled after its window opens until the planner is mapped
     * again.
     */
    private fun debarkation(dto: PlannerItemDTO, spanInMinutes: Int): PlannerDebarkationWithReservation {
        // A reservation start parsed as 0L is treated below as having no start, which opens
        // booking at once.
        val reservationStart = shipTimeUtil.parseDateTimeStringToLong(dto.reservationStartTime)
        // Booking opens spanInMinutes before the reservation start in ship time. For example, with
        // a start of 14:00 and a span of 30, ship times from 13:30 on give true. spanInMinutes
        // times the Long constant is computed as a Long, so large spans do not overflow Int.
        val bookingOpen = reservationStart == 0L ||
            shipTimeManager.getShipTime() >= reservationStart - spanInMinutes * MILLIS_PER_MINUTE
        // externalEventId falls back to eventId. The raw reservation start text is stored, not the
        // parsed milliseconds used above.
        val debarkation = PlannerDebarkationEntity(
            externalEventId = dto.externalEventId ?: dto.eventId.orEmpty(),
            title = dto.title.orEmpty(),
            titleKey = dto.titleKey.orEmpty(),
            message = dto.message.orEmpty(),
            messageKey = dto.messageKey.orEmpty(),
            displayTime = dto.displayTime.orEmpty(),
            startTime = dto.startTime.orEmpty(),
            reservationStartTime = dto.reservationStartTime.orEmpty(),
            locationId = dto.locationId.orEmpty(),
            actions = dto.actions.orEmpty().map {
                // An action is enabled only when the backend enables it and the booking window is
                // open. A missing id becomes 0, so several actions without ids share id 0.
                DebarkationAction(id = it.id ?: 0, title = it.title.orEmpty(), isEnabled = (it.isEnabled ?: false) && bookingOpen)
            }
        )
        // Attendees are attached only inside the reservation wrapper, so a debarkation with no
        // reservation drops its item's attendees.
        val reservation = dto.reservation?.let {
            // The attendees are read from the debarkation item itself, not from the reservation
            // object.
            PlannerDebarkationWithReservation.ReservationWithAttendees(
                PlannerDebarkationWithReservation.Reservation(it.type.orEmpty(), it.group.orEmpty(), it.isOwner ?: false),
                attendees(dto)
            )
        }
        // The reservation part is null whenever the DTO has none, so readers must handle a
        // debarkation without one.
        return PlannerDebarkationWithReservation(debarkation, reservation)
    }

    /**
     * Maps the item's attendees in their given order, and a missing list gives an empty list. The
     * id prefers the chat id over the attendee id, so an attendee that has both is stored under
     * its chat id.
     */
    private fun attendees(dto: PlannerItemDTO): List<PlannerAttendeeEntity> = dto.attendees.orEmpty().map {
        // Flags missing from the backend default to false, and the avatar URL goes through
        // NetworkUtil.sslSupport like the section icons.
        PlannerAttendeeEntity(
            id = it.chatId ?: it.id.orEmpty(),
            bookingId = it.bookingId.orEmpty(),
            folioNumber = it.folioNumber.orEmpty(),
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            avatarUrl = networkUtil.sslSupport(it.avatarUrl).orEmpty(),
            isOwner = it.isOwner ?: false,
            isTravelWith = it.isTravelWith ?: false,
            isChatProvisioned = it.isChatProvisioned ?: false,
            isChatPurchased = it.isChatPurchased ?: false,
            voyageId = it.voyageId.orEmpty()
        )
    }

    private companion object {
        /**
         * The number of milliseconds in one minute, used to turn spanInMinutes into the offset
         * that is compared with ship time.
         */
        const val MILLIS_PER_MINUTE = 60_000L
    }
}
