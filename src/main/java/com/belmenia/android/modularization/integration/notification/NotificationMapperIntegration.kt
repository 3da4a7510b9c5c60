package com.belmenia.android.modularization.integration.notification

import com.belmenia.android.models.planner.AssignedDining
import com.belmenia.android.models.planner.AssignedDiningDetails
import com.belmenia.android.models.planner.Attendee
import com.belmenia.android.models.planner.BoltReservation
import com.belmenia.android.models.planner.BoltReservationDetails
import com.belmenia.android.models.planner.FavoriteEvent
import com.belmenia.android.models.planner.FavoriteEventDetails
import com.belmenia.android.models.planner.Invitation
import com.belmenia.android.models.planner.InvitationDetails
import com.belmenia.android.models.planner.MandatoryEvent
import com.belmenia.android.models.planner.MandatoryEventDetails
import com.belmenia.android.models.planner.PlannerApiResponse
import com.belmenia.android.models.planner.PlannerOffer
import com.belmenia.android.models.planner.PurchasedAttractions
import com.belmenia.android.models.planner.ShoreExcursion
import com.belmenia.android.models.planner.ShoreExcursionDetails
import com.belmenia.android.models.planner.SkyZoneDetails
import com.belmenia.android.models.planner.SpaReservation
import com.belmenia.android.models.planner.SpaReservationDetails
import com.belmenia.android.models.planner.SpecialtyDining
import com.belmenia.android.models.planner.SpecialtyDiningDetails
import com.belmenia.android.models.planner.VenueReservation
import com.belmenia.android.models.planner.VenueReservationDetails
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningEntity
import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerSkyZoneDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingEntity
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerAssignedDiningDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerBoltDetails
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

class NotificationMapperIntegration {

    /**
     * Each section is mapped only when present; a null section leaves the matching response field
     * at whatever PlannerApiResponse sets by default, so an empty wrapper yields a bare response.
     */
    fun mapPlanner(planner: PlannerWrapper): PlannerApiResponse {
        val response = PlannerApiResponse()
        planner.favoriteEventDetails?.let {
            response.favoriteEventDetails = mapFavoriteEventDetails(it)
        }
        planner.mandatoryEventDetails?.let {
            response.mandatoryEventDetails = mapMandatoryEventDetails(it)
        }
        planner.invitationDetails?.let {
            response.invitationDetails = mapInvitationDetails(it)
        }
        planner.targetedMarketingDetails?.let {
            response.targetedMarketingDetails = mapTargetedMarketingDetails(it)
        }
        planner.specialtyDiningDetails?.let {
            response.specialtyDiningDetails = mapSpecialtyDiningDetails(it)
        }
        planner.assignedDiningDetails?.let {
            response.assignedDiningDetails = mapAssignedDiningDetails(it)
        }
        planner.shoreExcursionDetails?.let {
            response.shoreExcursionDetails = mapShoreExcursionDetails(it)
        }
        planner.spaReservationDetails?.let {
            response.spaReservationDetails = mapSpaReservationDetails(it)
        }
        planner.skyZoneDetails?.let {
            response.skyZoneDetails = mapSkyZoneDetails(it)
        }
        planner.venueReservationDetails?.let {
            response.venueReservationDetails = mapVenueReservationsDetails(it)
        }
        // The wrapper's bolt section maps onto boltReservationDetails in the response.
        planner.boltDetails?.let {
            response.boltReservationDetails = mapBoltReservationsDetails(it)
        }
        return response
    }

    private fun mapBoltReservationsDetails(details: PlannerBoltDetails): BoltReservationDetails {

        val mappedDetails = BoltReservationDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            // Section-level offsets are parsed the same way in every section: "10" becomes 10, and
            // a blank or invalid string becomes 0.
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // The raw offset string is handed on, so each bolt reservation parses it again rather than
        // reusing the parsed section value.
        mappedDetails.boltReservations = mapBoltReservationList(
            details.boltReservationList,
            details.details.isTriggerReminderEnabled,
            details.details.reminderMinuteOffset,
            details.details.reminderText
        )

        return mappedDetails
    }

    private fun mapBoltReservationList(
        boltReservationList: List<BoltWithAttendees>,
        isTriggerReminderEnabled: Boolean,
        reminderMinuteOffset: String,
        reminderText: String
    ): List<BoltReservation> =
        boltReservationList.map { boltWithAttendees ->
            BoltReservation().also {
                it.eventId = boltWithAttendees.purchaseAttraction.eventId
                it.title = boltWithAttendees.purchaseAttraction.title
                it.startTime = boltWithAttendees.purchaseAttraction.startTime
                it.locationId = boltWithAttendees.purchaseAttraction.locationId
                it.displayTime = boltWithAttendees.purchaseAttraction.displayTime
                it.id = boltWithAttendees.purchaseAttraction.id
                it.attendees = mapAttendeeList(boltWithAttendees.attendeeList)
                // Reminder text, trigger flag and offset come from the section-level details, so
                // every reservation in the list shares the same reminder settings.
                it.reminderCustomText = reminderText
                it.isTriggerReminder = isTriggerReminderEnabled
                // The offset arrives as a string from the stored details; a blank or non-numeric
                // value such as "" or "15m" becomes 0 instead of throwing, while "15" becomes 15.
                it.reminderMinuteOffset = reminderMinuteOffset.toIntOrNull() ?: 0
                // reservationCount is turned into text here with toString(), so a count of 3 is
                // stored as "3".
                it.guestInReservation = boltWithAttendees.purchaseAttraction.reservationCount.toString()
            }
        }

    private fun mapVenueReservationsDetails(details: PlannerVenueReservationDetails): VenueReservationDetails {

        val mappedDetails = VenueReservationDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // The venue list receives the same section reminder values as the section header, so a
        // header and its items never disagree.
        mappedDetails.venueReservations = mapVenueReservationList(
            details.venueReservationList,
            details.details.isTriggerReminderEnabled,
            details.details.reminderMinuteOffset,
            details.details.reminderText
        )

        return mappedDetails
    }

    private fun mapVenueReservationList(
        venueReservationList: List<PlannerVenueReservationWithAttendees>,
        isTriggerReminderEnabled: Boolean,
        reminderMinuteOffset: String,
        reminderText: String
    ): List<VenueReservation> =
        venueReservationList.map { venueReservationWithAttendees ->
            VenueReservation().also {
                it.eventId = venueReservationWithAttendees.venueReservation.eventId
                it.title = venueReservationWithAttendees.venueReservation.title
                it.startTime = venueReservationWithAttendees.venueReservation.startTime
                it.locationId = venueReservationWithAttendees.venueReservation.locationId
                it.displayTime = venueReservationWithAttendees.venueReservation.displayTime
                it.id = venueReservationWithAttendees.venueReservation.id
                it.attendees = mapAttendeeList(venueReservationWithAttendees.attendeeList)
                it.reminderCustomText = reminderText
                it.isTriggerReminder = isTriggerReminderEnabled
                it.reminderMinuteOffset = reminderMinuteOffset.toIntOrNull() ?: 0
                // Unlike the bolt mapping, reservationCount is assigned as it stands, so its type
                // must already match guestInReservation.
                it.guestInReservation = venueReservationWithAttendees.venueReservation.reservationCount
            }
        }

    private fun mapFavoriteEventDetails(details: PlannerFavoriteEventDetails): FavoriteEventDetails {

        val mappedDetails = FavoriteEventDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        mappedDetails.favoriteEvents = mapFavoriteEventList(details.eventList)

        return mappedDetails

    }

    private fun mapFavoriteEventList(eventList: List<PlannerFavoriteEventWithAttendees>): List<FavoriteEvent> {
        return eventList.map { plannerFavoriteEventWithAttendees ->
            FavoriteEvent().also {
                // The entity's id becomes the eventId of the mapped favorite.
                it.eventId = plannerFavoriteEventWithAttendees.event.id
                it.title = plannerFavoriteEventWithAttendees.event.title
                it.startTime = plannerFavoriteEventWithAttendees.event.startTime
                it.locationId = plannerFavoriteEventWithAttendees.event.locationId
                it.endTime = plannerFavoriteEventWithAttendees.event.endTime
                it.displayTime = plannerFavoriteEventWithAttendees.event.displayTime
                // Each favorite keeps its own reminder offset and text from the event entity, not
                // the section-level values; an unparseable offset becomes 0.
                it.reminderMinutesTimeOffset = plannerFavoriteEventWithAttendees.event.reminderMinutesTimeOffset.toIntOrNull() ?: 0
                it.reminderCustomText = plannerFavoriteEventWithAttendees.event.reminderCustomText
                // Every event reaching this list comes from the favorites section, so the flag is
                // set to true rather than read from the entity.
                it.isFavorited = true
                it.attendees = mapAttendeeList(plannerFavoriteEventWithAttendees.attendeeList)
            }
        }
    }

    private fun mapMandatoryEventDetails(details: PlannerMandatoryEventDetails): MandatoryEventDetails {

        val mappedDetails = MandatoryEventDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        mappedDetails.mandatoryEvents = mapMandatoryEventList(details.eventList)

        return mappedDetails
    }

    private fun mapMandatoryEventList(eventList: List<PlannerMandatoryEventEntity>): List<MandatoryEvent> =
        eventList.map { plannerMandatoryEvent ->
            MandatoryEvent().also {
                it.eventId = plannerMandatoryEvent.id
                it.title = plannerMandatoryEvent.title
                it.startTime = plannerMandatoryEvent.startTime
                it.locationId = plannerMandatoryEvent.locationId
                it.endTime = plannerMandatoryEvent.endTime
                it.displayTime = plannerMandatoryEvent.displayTime
                it.isRemovable = plannerMandatoryEvent.isRemovable
                it.reminderText = plannerMandatoryEvent.reminderText
                it.isTriggerReminder = plannerMandatoryEvent.isTriggerReminderEnabled
                // Mandatory events carry their own reminder text, trigger flag and offset; a blank
                // or non-numeric offset maps to 0.
                it.reminderMinutesOffset = plannerMandatoryEvent.reminderMinutesOffset.toIntOrNull() ?: 0
                it.action = plannerMandatoryEvent.action
            }
        }

    private fun mapInvitationDetails(details: PlannerInvitationDetails): InvitationDetails {

        val mappedDetails = InvitationDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        mappedDetails.invitations = mapInvitationList(details.invitationList)

        return mappedDetails
    }

    private fun mapInvitationList(invitationList: List<PlannerInvitationWithAttendees>): List<Invitation> =
        invitationList.map { plannerInvitationWithAttendees ->
            Invitation().also {
                // The invitation entity's own id becomes invitationGuestDetailId, while its
                // eventId is copied across separately.
                it.invitationGuestDetailId = plannerInvitationWithAttendees.invitation.id
                it.eventId = plannerInvitationWithAttendees.invitation.eventId
                it.title = plannerInvitationWithAttendees.invitation.title
                it.startTime = plannerInvitationWithAttendees.invitation.startTime
                it.locationId = plannerInvitationWithAttendees.invitation.locationId
                it.endTime = plannerInvitationWithAttendees.invitation.endTime
                it.displayTime = plannerInvitationWithAttendees.invitation.displayTime
                it.isTriggerReminder = plannerInvitationWithAttendees.invitation.isTriggerReminderEnabled
                it.reminderCustomText = plannerInvitationWithAttendees.invitation.reminderCustomText
                // A blank or non-numeric offset on the invitation becomes 0.
                it.reminderMinutesTimeOffset = plannerInvitationWithAttendees.invitation.reminderMinutesOffset.toIntOrNull() ?: 0
                it.attendees = mapAttendeeList(plannerInvitationWithAttendees.attendeeList)
            }
        }

    private fun mapTargetedMarketingDetails(details: PlannerTargetedMarketingDetails): com.belmenia.android.models.planner.PlannerTargetedMarketingDetails {

        val mappedDetails = com.belmenia.android.models.planner.PlannerTargetedMarketingDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // The offer is optional; when the entity is null, the mapped details keep whatever offer
        // the new object starts with.
        details.targetedMarketing?.let {
            mappedDetails.offer = mapOffer(it)
        }

        return mappedDetails
    }

    private fun mapOffer(targetedMarketing: PlannerTargetedMarketingEntity): PlannerOffer {
        return PlannerOffer().apply {
            callToAction = targetedMarketing.callToAction
            description = targetedMarketing.description
            title = targetedMarketing.title
            setIconUrl(targetedMarketing.iconUrl)
        }
    }

    private fun mapSpecialtyDiningDetails(details: PlannerSpecialtyDiningDetails): SpecialtyDiningDetails {
        val mappedDetails = SpecialtyDiningDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        mappedDetails.specialtyDinings = mapSpecialtyDiningList(details.specialtyDiningList)

        return mappedDetails
    }

    private fun mapSpecialtyDiningList(specialtyDiningList: List<PlannerSpecialtyDiningWithAttendees>): List<SpecialtyDining> =
        specialtyDiningList.map { plannerSpecialtyDiningWithAttendees ->
            SpecialtyDining().also {
                it.id = plannerSpecialtyDiningWithAttendees.specialtyDining.id
                it.eventId = plannerSpecialtyDiningWithAttendees.specialtyDining.eventId
                it.title = plannerSpecialtyDiningWithAttendees.specialtyDining.title
                it.startTime = plannerSpecialtyDiningWithAttendees.specialtyDining.startTime
                it.locationId = plannerSpecialtyDiningWithAttendees.specialtyDining.locationId
                it.displayTime = plannerSpecialtyDiningWithAttendees.specialtyDining.displayTime
                // Count, waiting period and waiting position are stored as strings; each one that
                // cannot be parsed as an integer becomes 0, so a "waiting position 0" may also
                // mean the value was missing.
                it.reservationCount = plannerSpecialtyDiningWithAttendees.specialtyDining.reservationCount.toIntOrNull() ?: 0
                it.reservationId = plannerSpecialtyDiningWithAttendees.specialtyDining.reservationId
                it.status = plannerSpecialtyDiningWithAttendees.specialtyDining.status
                it.waitingPeriod = plannerSpecialtyDiningWithAttendees.specialtyDining.waitingPeriod.toIntOrNull() ?: 0
                it.waitingPosition = plannerSpecialtyDiningWithAttendees.specialtyDining.waitingPosition.toIntOrNull() ?: 0
                it.attendees = mapAttendeeList(plannerSpecialtyDiningWithAttendees.attendeeList)
            }
        }

    private fun mapAssignedDiningDetails(details: PlannerAssignedDiningDetails): AssignedDiningDetails {

        val mappedDetails = AssignedDiningDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // With no assigned dining entity, the section still carries its label and reminder
        // settings but its assignedDining is left as constructed.
        details.assignedDining?.let {
            mappedDetails.assignedDining = mapAssignedDining(it)
        }

        return mappedDetails
    }

    private fun mapAssignedDining(assignedDining: PlannerAssignedDiningEntity): AssignedDining {
        val details = AssignedDining().also {
            // As with favorites, the entity's id is stored as eventId.
            it.eventId = assignedDining.id
            it.title = assignedDining.title
            it.startTime = assignedDining.startTime
            it.locationId = assignedDining.locationId
            it.displayTime = assignedDining.displayTime
            // A table value that is not an integer, such as "", maps to table 0.
            it.diningTable = assignedDining.diningTable.toIntOrNull() ?: 0
            it.isRemovable = assignedDining.isRemovable
            it.endTime = assignedDining.endTime
            it.isTriggerReminder = assignedDining.isTriggerReminderEnabled
            it.reminderCustomText = assignedDining.reminderCustomText
            it.reminderMinutesTimeOffset = assignedDining.reminderMinutesTimeOffset.toIntOrNull() ?: 0
        }

        return details
    }

    private fun mapShoreExcursionDetails(details: PlannerShoreExcursionDetails): ShoreExcursionDetails {
        val mappedDetails = ShoreExcursionDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        mappedDetails.shoreExcursions = mapShoreExcursionList(details.excursionList)

        return mappedDetails
    }

    private fun mapShoreExcursionList(shoreExcursionList: List<PlannerShoreExcursionWithAttendees>): List<ShoreExcursion> =
        shoreExcursionList.map { plannerShoreExcursionWithAttendees ->
            ShoreExcursion().also {
                // Shore excursions copy no reminder fields per item; reminder settings exist only
                // on the section.
                it.id = plannerShoreExcursionWithAttendees.event.id
                it.title = plannerShoreExcursionWithAttendees.event.title
                it.startTime = plannerShoreExcursionWithAttendees.event.startTime
                it.meetingPoint = plannerShoreExcursionWithAttendees.event.meetingPoint
                it.displayTime = plannerShoreExcursionWithAttendees.event.displayTime
                it.message = plannerShoreExcursionWithAttendees.event.message
                it.attendees = mapAttendeeList(plannerShoreExcursionWithAttendees.attendeeList)
            }
        }

    private fun mapSpaReservationDetails(details: PlannerSpaReservationDetails): SpaReservationDetails {
        val mappedDetails = SpaReservationDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // The section-level details entity is passed in so each spa reservation takes its reminder
        // settings from the section.
        mappedDetails.spaReservations = mapSpaReservationList(details.spaReservationList, details.details)

        return mappedDetails
    }

    private fun mapSkyZoneDetails(details: PlannerSkyZoneDetails): SkyZoneDetails {
        val mappedDetails = SkyZoneDetails().also {
            it.labelText = details.details.labelText
            it.labelColor = details.details.labelColor
            it.labelIconUrl = details.details.labelIconUrl
            it.reminderText = details.details.reminderText
            it.reminderMinuteOffset = details.details.reminderMinuteOffset.toIntOrNull() ?: 0
            it.isTriggerReminder = details.details.isTriggerReminderEnabled
        }

        // Sky zone items take the section details as a parameter, but only attraction and attendee
        // fields are copied onto each item.
        mappedDetails.purchasedAttractions = mapSkyZoneDetailsList(details.attractionList, details.details)

        return mappedDetails
    }

    private fun mapSpaReservationList(spaReservationList: List<PlannerSpaReservationWithAttendees>, details: PlannerSpaReservationDetailsEntity): List<SpaReservation> =
        spaReservationList.map { spaReservationWithAttendees ->
            SpaReservation().also {
                it.serviceId = spaReservationWithAttendees.spaReservation.serviceId
                it.title = spaReservationWithAttendees.spaReservation.title
                it.startTime = spaReservationWithAttendees.spaReservation.startTime
                it.locationId = spaReservationWithAttendees.spaReservation.locationId
                it.displayTime = spaReservationWithAttendees.spaReservation.displayTime
                it.endTime = spaReservationWithAttendees.spaReservation.endTime
                it.attendees = mapAttendeeList(spaReservationWithAttendees.attendeeList)
                it.isTriggerReminder = details.isTriggerReminderEnabled
                it.reminderCustomText = details.reminderText
                // The offset is parsed per reservation from the shared section string; "30" gives
                // 30 for every item and an unparseable value gives 0 for every item.
                it.reminderMinutesTimeOffset = details.reminderMinuteOffset.toIntOrNull() ?: 0
            }
        }

    private fun mapSkyZoneDetailsList(skyZoneList: List<PlannerSkyZoneWithAttendees>, details: PlannerSkyZoneDetailsEntity): List<PurchasedAttractions> =
        skyZoneList.map { plannerSkyZoneWithAttendees ->
            PurchasedAttractions().also {
                // The entity id maps to eventId, and groupingId maps to eventGroupingId.
                it.eventId = plannerSkyZoneWithAttendees.event.id
                it.eventGroupingId = plannerSkyZoneWithAttendees.event.groupingId
                it.title = plannerSkyZoneWithAttendees.event.title
                it.startTime = plannerSkyZoneWithAttendees.event.startTime
                it.locationId = plannerSkyZoneWithAttendees.event.locationId
                it.locationName = plannerSkyZoneWithAttendees.event.locationName
                it.dateTime = plannerSkyZoneWithAttendees.event.dateTime
                it.endTime = plannerSkyZoneWithAttendees.event.endTime
                it.attendees = mapAttendeeList(plannerSkyZoneWithAttendees.attendeeList)
            }
        }

    /**
     * Used by every list with attendees; the order of attendees is kept and an empty list maps to
     * an empty list.
     */
    private fun mapAttendeeList(attendeeList: List<PlannerAttendeeEntity>): List<Attendee> =
        attendeeList.map { plannerGuestEntity ->
            Attendee().also {
                // The attendee entity's id is used as the chat id.
                it.chatId = plannerGuestEntity.id
                it.folioNumber = plannerGuestEntity.folioNumber
                it.avatarUrl = plannerGuestEntity.avatarUrl
                it.firstName = plannerGuestEntity.firstName
                it.isChatProvisioned = plannerGuestEntity.isChatProvisioned
                it.isChatPurchased = plannerGuestEntity.isChatPurchased
                // This call runs after the isChatPurchased assignment above, so the purchased flag
                // ends up holding isChatProvisioned whenever the setter stores its argument;
                // reordering these two lines changes the result.
                it.setIsChatPurchased(plannerGuestEntity.isChatProvisioned)
                it.lastName = plannerGuestEntity.lastName
                it.voyageId = plannerGuestEntity.voyageId
            }
        }
}
