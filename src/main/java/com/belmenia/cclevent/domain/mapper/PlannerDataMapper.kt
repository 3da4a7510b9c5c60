package com.belmenia.cclevent.domain.mapper

import android.content.Context

import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerAssignedDiningEntity
import com.belmenia.cclcore.local.model.planner.PlannerAttendeeEntity
import com.belmenia.cclcore.local.model.planner.PlannerBoltDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerDebarkationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerFavoriteEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerInvitationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventEntity
import com.belmenia.cclcore.local.model.planner.PlannerShoreExcursionDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSkyZoneDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpaReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerSpecialtyDiningDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingEntity
import com.belmenia.cclcore.local.model.planner.PlannerVenueReservationDetailsEntity
import com.belmenia.cclcore.local.model.planner.debarkation.DebarkationAction
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerDebarkationWithReservation
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.BoltWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerInvitationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerShoreExcursionWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSkyZoneWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpaReservationWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSpecialtyDiningWithAttendees
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerVenueReservationWithAttendees
import com.belmenia.cclcore.local.model.shoreexcursions.PortDetailsEntity
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclevent.R
import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclevent.domain.wrapper.PlannerVenueReservationWrapper
import com.belmenia.cclevent.ui.model.planner.PlannerAssignedDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerBoltAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerDebarkationItem
import com.belmenia.cclevent.ui.model.planner.PlannerFavoriteEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerInvitationItem
import com.belmenia.cclevent.ui.model.planner.PlannerMandatoryEventItem
import com.belmenia.cclevent.ui.model.planner.PlannerShoreExcursionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSkyZoneAttractionItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpaReservationItem
import com.belmenia.cclevent.ui.model.planner.PlannerSpecialtyDiningItem
import com.belmenia.cclevent.ui.model.planner.PlannerTargetedMarketingItem
import com.belmenia.cclevent.ui.model.planner.PlannerVenueReservationItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil

/**
 * Mapper for transforming data entities into display items for the Event Planner.
 *
 * This class centralizes the conversion of raw database entities into UI models, ensuring
 * consistency in how planner elements (events, reservations, attractions, etc.) are
 * formatted and presented to the user.
 *
 * @property timeUtil Utility for shared time conversion (e.g., ISO to short date).
 * @property shipTimeManager Manager for the ship's time.
 * @property accessibilityUtil Utility for generating accessibility strings.
 * @property shipTimeUtil Utility for ship-specific time parsing and formatting.
 * @property context Android context for retrieving localized string resources.
 */
open class PlannerDataMapper(
    val timeUtil: TimeUtil,
    val shipTimeManager: ShipTimeManager,
    val accessibilityUtil: AccessibilityUtil,
    val shipTimeUtil: ShipTimeUtil,
    val context: Context,
) {

    /**
     * Determines the location string to display for an event.
     *
     * Logic:
     * 1. If only the location name is enabled, returns [locationName].
     * 2. If [title] is the same as [locationName], returns the [locationText].
     * 3. Otherwise returns a combination "Name, Location".
     */
    fun createEventLocation(
        locationName: String?,
        locationText: String?,
        isLocationNameOnlyEnabled: Boolean?,
        title: String
    ): String {
        // Branch order matters: the name-only flag wins even over a matching title, and a null
        // flag counts as not enabled.
        return when {
            isLocationNameOnlyEnabled == true -> locationName ?: ""
            // When the title already names the place, only the location text is shown to avoid
            // repeating it. A null locationName never equals the non-null title.
            title.equals(locationName, ignoreCase = true) -> locationText ?: ""
            // Example: name "Lido" and text "Deck 9" give "Lido, Deck 9". With one of them null,
            // the other is used alone; with both null the result is empty.
            locationName != null && locationText != null -> "$locationName, $locationText"
            else -> locationName ?: locationText ?: ""
        }
    }

    /**
     * Generates a comprehensive content description string for accessibility.
     *
     * Combines various metadata pieces into a single readable string for screen readers.
     */
    fun createEventContentDescription(
        preCardLabel: String,
        header: String,
        title: String,
        subTitle: String,
        secondSubTitle: String? = null,
        attendanceTitleResId: Int? = null,
        attendeeListSize: Int? = null,
        warningMessage: String? = null,
        tags: List<String>? = null
    ): String {
        val preCardLabelText =
            accessibilityUtil.replaceDashByContentDescription(preCardLabel)
        val row2 = accessibilityUtil.parseLocationContentDescriptionOpenTimes(subTitle)

        // Parts are joined as sentences, each ending in a period, in a fixed order: label, header,
        // title, tags, location, second subtitle, attendance, warning.
        var fullDescription = "$preCardLabelText. $header. $title."

        if (tags != null && tags.isNotEmpty()) {
            // The list is inserted with its default toString, e.g. ["Free", "New"] becomes "[Free,
            // New]".
            fullDescription += " $tags."
        }

        // row2 is appended even when empty, giving a bare " ." in that case.
        fullDescription += " $row2."

        if (secondSubTitle.isNullOrBlank().not()) {
            fullDescription += " $secondSubTitle."
        }

        // Logic to handle text for bottom attendance sections
        if (attendanceTitleResId != null && attendeeListSize != null && attendeeListSize != 0) {
            // Zero attendees adds no attendance sentence at all.
            val numberOfPeople = attendeeListSize

            val recordCountText = when (attendanceTitleResId) {
                R.string.ccl_attendance_title_interested_in_going -> {
                    // Example: 1 gives "1 person interested in going." and 3 gives "3 people
                    // interested in going.". The string already ends in a period, and the append
                    // below adds another.
                    if (numberOfPeople == 1) "$numberOfPeople person interested in going." else "$numberOfPeople people interested in going."
                }

                R.string.ccl_attendance_title_reserved_for -> {
                    if (numberOfPeople == 1) "Reserved for $numberOfPeople person." else "Reserved for $numberOfPeople people."
                }

                // Only this branch is localized through a string resource; the other two are fixed
                // English text.
                R.string.ccl_debark_attendance_title -> {
                    mapDebarkationCardGuestTitle(numberOfPeople)
                }

                else -> ""

            }
            // Any other resource id, such as the guests-in-reservation title, maps to "" and adds
            // no attendance sentence.
            if (recordCountText.isNotBlank()) fullDescription += " $recordCountText."
        }

        if (warningMessage.isNullOrBlank().not()) {
            fullDescription += " $warningMessage."
        }

        return fullDescription
    }

    /**
     * Mapper: Favorite Event.
     *
     * Transforms a [PlannerFavoriteEventWithAttendees] and its [PlannerFavoriteEventDetailsEntity] into a [PlannerFavoriteEventItem].
     */
    fun mapFavoriteEventWithAttendees(
        entity: PlannerFavoriteEventWithAttendees,
        details: PlannerFavoriteEventDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        unfavoriteEventIdList: List<String>,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?,
        reservationReq: Boolean,
        tags: List<TagItem>,
        buttonLabel: String?,
        attendanceCardTitle: String
    ): PlannerFavoriteEventItem {
        val preCardLabel = entity.event.displayTime
        val header = details.labelText
        val title = entity.event.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_interested_in_going
        // An event counts as a favorite unless its id appears in the unfavorite list. Passing the
        // negation to createAvatarList hides the user's own avatar on unfavorited events.
        val isFavorite = unfavoriteEventIdList.contains(entity.event.id).not()
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                !isFavorite,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        // The count comes from the avatar list, not the attendee list, so it reflects the user
        // being dropped or added at the front.
        val numberOfAttendances = avatarList.size

        // Tags are read aloud only when a reservation is required; null skips them in the
        // description.
        val tagNames = if (reservationReq) tags.map { it.name } else null
        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
            tags = tagNames
        )

        return PlannerFavoriteEventItem(
            id = entity.event.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.event.endTime),
            startTime = entity.event.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            isFavorite = isFavorite,
            reservationReq = reservationReq,
            tags = tags,
            buttonLabel = buttonLabel,
            attendanceCardTitle = attendanceCardTitle,
        )
    }

    /**
     * Mapper: Mandatory Event.
     */
    fun mapMandatoryEvent(
        entity: PlannerMandatoryEventEntity,
        details: PlannerMandatoryEventDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long
    ): PlannerMandatoryEventItem {
        val preCardLabel = entity.displayTime
        val header = details.labelText
        val title = entity.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        // A missing POI turns the flag into false, so the title comparison and combining rules
        // apply.
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled ?: false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)
        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
        )
        return PlannerMandatoryEventItem(
            id = entity.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            secondSubTitle = entity.plannerSubHeader,
            isFinished = isFinished(shipTime, entity.endTime),
            startTime = entity.startTime,
            subTitle = row2,
            shortDate = timeUtil.convertDateTimeToShortDate(entity.startTime) ?: "",
        )
    }

    /**
     * Mapper: Invitation.
     */
    fun mapInvitationWithAttendees(
        entity: PlannerInvitationWithAttendees,
        details: PlannerInvitationDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?
    ): PlannerInvitationItem {
        val preCardLabel = entity.invitation.displayTime
        val header = details.labelText
        val title = entity.invitation.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        // Invitations ignore the POI's name-only setting, so the combined or fallback location is
        // always used.
        val isLocationNameOnlyEnabled = false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_interested_in_going
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )

        return PlannerInvitationItem(
            id = entity.invitation.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.invitation.endTime),
            startTime = entity.invitation.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            eventId = entity.invitation.eventId
        )
    }

    /**
     * Mapper: Shore Excursion.
     */
    fun mapShoreExcursionWithAttendees(
        entity: PlannerShoreExcursionWithAttendees,
        details: PlannerShoreExcursionDetailsEntity,
        portDetails: PortDetailsEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?
    ): PlannerShoreExcursionItem {
        val preCardLabel = entity.event.displayTime
        val header = details.labelText
        val title = entity.event.title

        val meetingPoint = entity.event.meetingPoint
        // Shore excursions show the meeting point instead of a POI location, and the POI is not
        // consulted.
        val row2 = meetingPoint

        val attendanceTitleRes = R.string.ccl_attendance_title_reserved_for
        val message = entity.event.message
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            warningMessage = message,
            attendeeListSize = numberOfAttendances
        )

        return PlannerShoreExcursionItem(
            id = entity.event.id,
            preSaleId = entity.event.preSaleId.orEmpty(),
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.event.endTime),
            startTime = entity.event.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            warningMessage = message,
            portNumber = portDetails?.number ?: "",
            portDay = portDetails?.day ?: "",
            portDate = portDetails?.date ?: "",
            portCode = portDetails?.code ?: ""
        )
    }

    /**
     * Mapper: Spa Reservation.
     */
    fun mapSpaReservationWithAttendees(
        entity: PlannerSpaReservationWithAttendees,
        details: PlannerSpaReservationDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?
    ): PlannerSpaReservationItem {
        val preCardLabel = entity.spaReservation.displayTime
        val header = details.labelText
        val title = entity.spaReservation.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled ?: false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_reserved_for
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )

        return PlannerSpaReservationItem(
            id = entity.spaReservation.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.spaReservation.endTime),
            startTime = entity.spaReservation.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            serviceId = entity.spaReservation.serviceId
        )
    }

    /**
     * Mapper: Sky Zone.
     */
    fun mapSkyZoneDetailsWithAttendees(
        entity: PlannerSkyZoneWithAttendees,
        details: PlannerSkyZoneDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?
    ): PlannerSkyZoneAttractionItem {
        val preCardLabel = entity.event.displayTime
        val header = details.labelText
        val title = entity.event.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled ?: false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_reserved_for
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )
        return PlannerSkyZoneAttractionItem(
            id = entity.event.id,
            eventgroupingid = entity.event.groupingId,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.event.endTime),
            startTime = entity.event.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
        )
    }

    /**
     * Mapper: Specialty Dining.
     */
    fun mapSpecialtyDiningWithAttendees(
        entity: PlannerSpecialtyDiningWithAttendees,
        details: PlannerSpecialtyDiningDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?
    ): PlannerSpecialtyDiningItem {
        val preCardLabel = entity.specialtyDining.displayTime
        val header = details.labelText
        val title = entity.specialtyDining.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_reserved_for
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )

        return PlannerSpecialtyDiningItem(
            id = entity.specialtyDining.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.specialtyDining.endTime),
            startTime = entity.specialtyDining.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            eventId = entity.specialtyDining.eventId,
            shortDate = timeUtil.convertDateTimeToShortDate(entity.specialtyDining.startTime) ?: ""
        )
    }

    /**
     * Mapper: Assigned Dining.
     */
    fun mapAssignedDiningEntity(
        entity: PlannerAssignedDiningEntity,
        details: PlannerAssignedDiningDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long
    ): PlannerAssignedDiningItem {
        val preCardLabel = entity.displayTime
        val header = details.labelText
        val title = entity.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled ?: false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val tableNumber =
            with(entity) {
                when {
                    // Blank and "0" both mean no table assigned and produce no table text, so the
                    // second subtitle is then skipped in the description.
                    diningTable.isBlank() -> ""
                    diningTable == "0" -> ""
                    else -> "Table #$diningTable"
                }
            }

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            secondSubTitle = tableNumber
        )

        return PlannerAssignedDiningItem(
            id = entity.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.endTime),
            startTime = entity.startTime,
            secondSubTitle = tableNumber,
            shortDate = timeUtil.convertDateTimeToShortDate(entity.startTime) ?: ""
        )
    }

    /**
     * Mapper: Targeted Marketing.
     */
    fun mapTargetedMarketingEntity(
        entity: PlannerTargetedMarketingEntity,
        details: PlannerTargetedMarketingDetailsEntity
    ): PlannerTargetedMarketingItem {
        // This card shifts the usual fields: the label text becomes the pre-card label, title
        // becomes header, description becomes title and call to action becomes row 2.
        val preCardLabel = details.labelText
        val header = entity.title
        val title = entity.description
        val row2 = entity.callToAction

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
        )

        // Arguments are positional, so their order must follow the item's constructor.
        return PlannerTargetedMarketingItem(
            entity.id,
            contentDescription,
            details.labelColor,
            preCardLabel,
            details.labelIconUrl,
            header,
            title,
            row2,
            // The item is shown disabled and without an action page
            false,
            "",
        )
    }

    /**
     * Mapper: Venue Reservation.
     */
    fun mapVenueReservationWithAttendees(
        entity: PlannerVenueReservationWithAttendees,
        details: PlannerVenueReservationDetailsEntity,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?,
        poi: PoiEntity?,
        bottomButtonText: String,
        attendanceCardTitle: String,
        cancelRule: String,
    ): PlannerVenueReservationItem {
        val preCardLabel = entity.venueReservation.displayTime
        val header = details.labelText
        val title = entity.venueReservation.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_attendance_title_reserved_for
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )

        return PlannerVenueReservationItem(
            id = entity.venueReservation.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = false, // Always false
            startTime = entity.venueReservation.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            secondSubtitle = entity.venueReservation.seatNumbers,
            eventId = entity.venueReservation.eventId,
            shortDate =
                timeUtil.convertDateTimeToShortDate(
                    shipTimeUtil.formatLongToApiCallDateString(
                        entity.venueReservation.reservationDateTime.toLong()
                    ),
                ) ?: "",
            isOwner = entity.venueReservation.isOwner,
            bottomButtonText = bottomButtonText,
            attendanceCardTitle = attendanceCardTitle,
            cancelRule = cancelRule,
        )
    }

    /**
     * Maps the debarkation data to the PlannerDebarkationItem model.
     *
     * @param entity The debarkation data with its reservation and attendees.
     * @param details The label details of the debarkation card.
     * @param poi The location details for the debarkation.
     * @param bottomButtonText The text of the bottom button.
     * @param attendanceCardTitle The title of the attendance card.
     * @param userEntity The current user.
     * @param myAvatarItem The avatar item for the current user.
     * @param secondSubtitle The subtitle text of the card.
     * @param itemType The type of the card.
     * @param title The title of the card.
     * @param message The warning message of the card.
     * @param bottomAction The bottom action of the card.
     * @return The mapped PlannerDebarkationItem model.
     */
    fun mapDebarkationWithAttendees(
        entity: PlannerDebarkationWithReservation,
        details: PlannerDebarkationDetailsEntity,
        poi: PoiEntity?,
        bottomButtonText: String,
        attendanceCardTitle: String,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?,
        secondSubtitle: String,
        itemType: PlannerDebarkationItem.ItemType?,
        title: String,
        message: String,
        bottomAction: DetailPageData.BottomAction?
    ): PlannerDebarkationItem {
        val preCardLabel = entity.debarkation.displayTime
        val header = details.labelText

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = false
        // The title is passed in rather than read from the entity, so the location comparison uses
        // that title.
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        val attendanceTitleRes = R.string.ccl_debark_attendance_title

        val avatarList =
            createAvatarList(
                entity.reservationWithAttendees?.attendeeList ?: emptyList(),
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.reservationWithAttendees?.attendeeList ?: emptyList())
        val numberOfAttendances = avatarList.size

        val contentDescription =
            createEventContentDescription(
                preCardLabel = preCardLabel,
                header = header,
                title = title,
                subTitle = row2,
                attendanceTitleResId = attendanceTitleRes,
                attendeeListSize = numberOfAttendances,
            )

        return PlannerDebarkationItem(
            id = entity.debarkation.externalEventId,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = false,
            startTime = entity.debarkation.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            secondSubtitle = secondSubtitle,
            eventId = entity.debarkation.externalEventId,
            shortDate = timeUtil.convertDateTimeToShortDate(entity.debarkation.startTime) ?: "",
            isOwner = entity.reservationWithAttendees?.reservation?.isOwner ?: false,
            bottomButtonText = bottomButtonText,
            attendanceCardTitle = attendanceCardTitle,
            itemType = itemType,
            message = message,
            bottomAction = bottomAction
        )
    }

    /**
     * Maps the debark action to the button text of the debarkation card.
     *
     * @param pfManager The manager providing the schedule texts.
     * @param action The action to determine the button text.
     * @return The mapped button text.
     */
    fun mapDebarkationActionToButtonText(
        pfManager: ProductFeatureManager,
        action: DebarkationAction?
    ): String =
        action?.let {
            // A null action gives an empty label.
            pfManager.getDebarkationScheduleText(it.assetKey)
        } ?: ""

    fun mapDebarkationCardGuestTitle(attendeeListSize: Int): String =
        context.getString(R.string.ccl_debark_attendance_title, attendeeListSize)

    fun mapBoltButtonItemType(text: String): PlannerBoltAttractionItem.ItemType.Buttom =
        PlannerBoltAttractionItem.ItemType.Buttom(text)

    fun mapBoltWarningItemType(text: String): PlannerBoltAttractionItem.ItemType.Warning =
        PlannerBoltAttractionItem.ItemType.Warning(text)

    /**
     * Mapper: Bolt (Purchase Attraction) details.
     */
    fun mapBoltDetailsWithAttendees(
        entity: BoltWithAttendees,
        details: PlannerBoltDetailsEntity,
        poi: PoiEntity?,
        shipTime: Long,
        userEntity: UserProfileEntity?,
        myAvatarItem: AvatarItem?,
        attendanceCardTitle: String,
        itemType: PlannerBoltAttractionItem.ItemType?
    ): PlannerBoltAttractionItem {
        val preCardLabel = entity.purchaseAttraction.displayTime
        val header = details.labelText
        val title = entity.purchaseAttraction.title

        val locationName = poi?.name
        val locationText = poi?.locationText
        val isLocationNameOnlyEnabled = poi?.isLocationNameOnlyEnabled ?: false
        val row2 = createEventLocation(locationName, locationText, isLocationNameOnlyEnabled, title)

        // This title id has no case in createEventContentDescription, so no attendance count is
        // read aloud for these cards.
        val attendanceTitleRes = R.string.ccl_attendance_title_guests_in_reservation
        val avatarList =
            createAvatarList(
                entity.attendeeList,
                userEntity,
                false,
                myAvatarItem
            )
        val bookingIds = createBookingIdList(entity.attendeeList)
        val numberOfAttendances = avatarList.size

        val contentDescription = createEventContentDescription(
            preCardLabel = preCardLabel,
            header = header,
            title = title,
            subTitle = row2,
            attendanceTitleResId = attendanceTitleRes,
            attendeeListSize = numberOfAttendances,
        )

        return PlannerBoltAttractionItem(
            id = entity.purchaseAttraction.id,
            contentDescription = contentDescription,
            color = details.labelColor,
            header = header,
            iconUrl = details.labelIconUrl,
            preCardLabel = preCardLabel,
            title = title,
            subTitle = row2,
            isFinished = isFinished(shipTime, entity.purchaseAttraction.endTime),
            startTime = entity.purchaseAttraction.startTime,
            attendanceTitleResId = attendanceTitleRes,
            myAvatarItem = myAvatarItem,
            attendeeList = avatarList,
            attendeeBookingIdList = bookingIds,
            attendanceCardTitle = attendanceCardTitle,
            itemType = itemType,
        )
    }

    /**
     * Helper: Determine if the current user is an owner among the attendees.
     *
     * @param chatId Current user chatID to compare against
     * @param attendeeList The list of planner attendee entity
     * @return true if current user is the owner, otherwise false.
     */
    fun isOwner(
        chatId: String?,
        attendeeList: List<PlannerAttendeeEntity>
    ): Boolean {
        // A null chat id never counts as owner, even if an attendee has a null id.
        if(chatId == null) return false

        return attendeeList.any { attendee ->
            attendee.isOwner && attendee.id == chatId
        }
    }

    /**
     * Helper: Checks if the event has already finished based on the current time and end time.
     *
     * @param currentTimeLong The current timestamp in milliseconds.
     * @param endTimeString The event's end time in string format.
     * @return True if the event is finished, false otherwise.
     */
    fun isFinished(
        currentTimeLong: Long,
        endTimeString: String
    ): Boolean = shipTimeUtil.parseDateTimeStringToLong(endTimeString) < currentTimeLong

    /**
     * Helper: Creates the list of attendee avatars, putting the user's avatar at the front if the user attends.
     *
     * @param attendeeList The list of attendees for the event.
     * @param userEntity Current logged in user
     * @param isUnFavoriteEvent Whether the event is not a favorite
     * @param myAvatarItem Avatar of the user
     * @return The list of avatar items.
     */
    fun createAvatarList(
        attendeeList: List<PlannerAttendeeEntity>,
        userEntity: UserProfileEntity?,
        isUnFavoriteEvent: Boolean,
        myAvatarItem: AvatarItem?
    ): List<AvatarItem> {
        // Works on a copy so the caller's attendee list is never modified by the removal below.
        val tempAvatarList = attendeeList.toMutableList()
        // Checked before removal, because after removeIf the user can no longer be found in the
        // list. A match on either chat id or folio number counts as the current user.
        val isCurrentUserInList = tempAvatarList.any {
            // When userEntity is null both sides compare against null, so an attendee with a null
            // id or folio number would match.
            it.id == userEntity?.chatId || it.folioNumber == userEntity?.folioNumber
        }

        // Remove the current user from the list so the user's own avatar can be added at index 0.
        tempAvatarList.removeIf {
            // Removes every entry matching the user, so duplicates of the user (for example one
            // matched by chat id and one by folio number) all disappear and the user appears at
            // most once in the result.
            it.id == userEntity?.chatId || it.folioNumber == userEntity?.folioNumber
        }

        val avatarList =
            tempAvatarList
                .map {
                    // After the removal above every remaining attendee fails this test, so each
                    // flag is false and no attendee is mapped as SELF here. The user is only
                    // represented by myAvatarItem.
                    it.id == userEntity?.chatId || it.folioNumber == userEntity?.folioNumber
                }.run {
                    // The flags list has the same length and order as tempAvatarList, so
                    // this[index] pairs each attendee with its own flag.
                    tempAvatarList
                        .mapIndexed { index, attendee ->
                            mapPlannerAvatar(attendee, this[index])
                        }.toMutableList()
                }

        // The user's avatar is added only when they were among the attendees, an avatar is given
        // and the event is not unfavorited. Otherwise the user is dropped from the avatars
        // entirely, so the count can be one less than the attendee list.
        if (isUnFavoriteEvent.not() && myAvatarItem != null && isCurrentUserInList) {
            avatarList.add(0, myAvatarItem)
        }

        return avatarList
    }

    /**
     * Helper: Extracts a list of booking IDs from a list of attendees.
     */
    fun createBookingIdList(attendeeList: List<PlannerAttendeeEntity>): List<String> =
        attendeeList.map { it.bookingId }

    /**
     * Helper: Maps a planner attendee entity to an AvatarItem.
     *
     * @param attendee The attendee entity.
     * @param isUser True if the avatar belongs to the current user.
     * @return The mapped AvatarItem.
     */
    fun mapPlannerAvatar(
        attendee: PlannerAttendeeEntity,
        isUser: Boolean
    ): AvatarItem =
        AvatarItem(
            id = attendee.id,
            avatarUrl = attendee.avatarUrl,
            firstName = attendee.firstName,
            lastName = attendee.lastName,
            relationship =
                when {
                    // SELF wins over the travel-with flag when both apply.
                    isUser -> AvatarItem.Relationship.SELF
                    attendee.isTravelWith -> AvatarItem.Relationship.TRAVEL_WITH
                    else -> AvatarItem.Relationship.NONE
                },
        )

    /**
     * Helper: Create an avatar item with the user as the current user.
     *
     * @param user The user profile entity
     * @return AvatarItem, or null when there is no user
     */
    fun mapPlannerAvatar(user: UserProfileEntity?): AvatarItem? {
        // Missing avatar URL and last name become empty strings; a null user gives a null avatar.
        return user?.let {
            AvatarItem(
                id = it.chatId.orEmpty(),
                avatarUrl = user.avatarUrl ?: "",
                firstName = user.firstName,
                lastName = user.lastName ?: "",
                relationship = AvatarItem.Relationship.SELF,
            )
        }
    }

    fun toPlannerVenueReservationWrapper(
        venueReservation: PlannerVenueReservationWithAttendees,
        cancelDescription: String,
    ): PlannerVenueReservationWrapper =
        PlannerVenueReservationWrapper(
            venueReservationWithAttendees = venueReservation,
            cancelReservationDescription = cancelDescription,
        )

    /**
     * A null action or a null isEnabled counts as disabled.
     */
    fun getIsEnabledFromAction(action: DebarkationAction?): Boolean =
        action?.isEnabled == true

    fun createBottomAction(title: String, isEnabled: Boolean): DetailPageData.BottomAction? {
        // An empty title means no button at all, not a disabled one.
        if (title.isEmpty()) {
            return null
        }
        // A disabled button gets the gray background and also ignores taps through
        // isUserInteractionEnabled.
        val backgroundColor =
            if (isEnabled) {
                com.belmenia.cclcommonfeature.R.drawable.ccl_filter_list_view_accept
            } else {
                com.belmenia.cclcommonfeature.R.drawable.ccl_gray_rounded_corners
            }
        val textColor = R.color.ccl_white // Always white
        return DetailPageData.BottomAction(
            text = title,
            textColor = textColor,
            backgroundColor = backgroundColor,
            isUserInteractionEnabled = isEnabled,
        )
    }
}
