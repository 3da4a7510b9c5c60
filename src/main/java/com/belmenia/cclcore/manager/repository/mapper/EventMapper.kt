/*
 * Builds the stored event model from the backend's daily lists. mapEventsByDay groups entries by
 * short day and event id and hands each group to mapEvent, which merges targets and categories and
 * marks favourites. The filter maps are keyed by each day's own voyageDayDate, while events are
 * placed by their own dateTime. An event can therefore land on a different day than the list it
 * came in. Attendance and reservations are mapped separately, with missing strings mostly turned
 * into empty strings and missing numbers and flags into 0 and false.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.EventTagEntity
import com.belmenia.cclcore.local.model.event.reservation.VenueReservationEntity
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.remote.model.event.AttendanceDTO
import com.belmenia.cclcore.remote.model.event.DailyEventsDTO
import com.belmenia.cclcore.remote.model.event.EventDTO
import com.belmenia.cclcore.remote.model.event.VenueReservationDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/**
 * Turns the backend's event lists into entities. The backend lists an event once per target: the
 * entries of one event id on one day become one event with all their targets. Events without an
 * id or a date are left out; days are keyed by their short date ("yyyy-MM-dd"); image URLs are
 * loaded over https.
 */
class EventMapper @Inject constructor(private val networkUtil: NetworkUtil) {

    /**
     * For example, entries A, A and B on one day, where the two A entries differ only by target,
     * give that day two events, with A carrying two targets. Both groupBy steps keep first-seen
     * order, and a day with no usable event gets no key.
     */
    fun mapEventsByDay(
        days: List<DailyEventsDTO>,
        favoriteEventIds: Set<String>
    ): Map<String, List<EventWithTargetsCategoriesTagsAttendees>> =
        days.flatMap { it.events.orEmpty() }
            .filter { !it.eventId.isNullOrBlank() && !it.dateTime.isNullOrBlank() }
            .groupBy { dayOf(it.dateTime!!) }
            .mapValues { (_, entries) ->
                entries.groupBy { it.eventId!! }.values.map { sameEvent -> mapEvent(sameEvent, favoriteEventIds) }
            }

    /**
     * Days are keyed by voyageDayDate, not by event dates; when two lists share a short day,
     * associate keeps the later one. Names are trimmed but not deduplicated, and dateTime keeps
     * the full, untrimmed voyageDayDate.
     */
    fun mapCategoriesByDay(days: List<DailyEventsDTO>): Map<String, List<EventFilterCategoryEntity>> =
        days.filter { !it.voyageDayDate.isNullOrBlank() }.associate { day ->
            dayOf(day.voyageDayDate!!) to day.filters?.categories.orEmpty().filter { !it.name.isNullOrBlank() }
                .map { EventFilterCategoryEntity(name = it.name!!.trim(), dateTime = day.voyageDayDate) }
        }

    /**
     * Same keying as mapCategoriesByDay, but names are kept untrimmed and a missing target type
     * becomes an empty string.
     */
    fun mapTargetsByDay(days: List<DailyEventsDTO>): Map<String, List<EventFilterTargetEntity>> =
        days.filter { !it.voyageDayDate.isNullOrBlank() }.associate { day ->
            dayOf(day.voyageDayDate!!) to day.filters?.targets.orEmpty().filter { !it.name.isNullOrBlank() }
                .map { EventFilterTargetEntity(name = it.name!!, targetType = it.targetType.orEmpty(), dateTime = day.voyageDayDate) }
        }

    /** The attendees of each event. */
    fun mapAttendance(list: List<AttendanceDTO>): Map<String, List<AttendeeEntity>> =
        list.filter { !it.eventId.isNullOrBlank() }.associate { attendance ->
            attendance.eventId!! to attendance.attendees.orEmpty().map {
                // An attendee without an id falls back to its chatId, and with neither both are
                // empty strings. For a repeated event id, associate keeps the later entry.
                AttendeeEntity(
                    id = it.id ?: it.chatId.orEmpty(),
                    chatId = it.chatId.orEmpty(),
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    avatarUrl = networkUtil.sslSupport(it.avatarUrl).orEmpty(),
                    isOwner = it.isOwner ?: false
                )
            }
        }

    /**
     * Entries without an id are dropped. A missing date-time becomes an empty string, which
     * ReservationRepositoryImpl keeps under whichever day was requested.
     */
    fun mapReservations(list: List<VenueReservationDTO>): List<VenueWithReservation> =
        list.filter { !it.id.isNullOrBlank() }.map {
            VenueWithReservation(
                VenueReservationEntity(
                    id = it.id!!,
                    eventId = it.eventId.orEmpty(),
                    guestCount = it.guestCount ?: 0,
                    reservationDateTime = it.reservationDateTime.orEmpty()
                )
            )
        }

    private fun mapEvent(entries: List<EventDTO>, favoriteEventIds: Set<String>): EventWithTargetsCategoriesTagsAttendees {
        // Single-valued fields come from the first entry of the group. groupBy never yields an
        // empty group, so first() cannot throw, and eventId is non-null after the filter in
        // mapEventsByDay.
        val dto = entries.first()
        // name is filled with the title, and preSaleId is the one field kept nullable.
        val event = EventEntity(
            id = dto.eventId!!,
            locationId = dto.locationId.orEmpty(),
            title = dto.title.orEmpty(),
            description = dto.description.orEmpty(),
            image = networkUtil.sslSupport(dto.image).orEmpty(),
            iconImage = networkUtil.sslSupport(dto.iconImage).orEmpty(),
            displayTime = dto.displayTime.orEmpty(),
            dateTime = dto.dateTime.orEmpty(),
            startTime = dto.startTime.orEmpty(),
            endTime = dto.endTime.orEmpty(),
            action = dto.action.orEmpty(),
            diningAttireTitle = dto.diningAttireTitle.orEmpty(),
            diningAttireMessage = dto.diningAttireMessage.orEmpty(),
            diningReservationInstructions = dto.diningReservationInstructions.orEmpty(),
            diningPagedInstructions = dto.diningPagedInstructions.orEmpty(),
            diningReservationMaxPartySize = dto.diningReservationMaxPartySize ?: 0,
            diningCode = dto.diningCode.orEmpty(),
            diningType = dto.diningType.orEmpty(),
            groupingType = dto.groupingType.orEmpty(),
            groupingId = dto.groupingId.orEmpty(),
            triggerReminder = dto.triggerReminder ?: false,
            reminderMinutesTimeOffset = dto.reminderMinutesTimeOffset ?: 0,
            reminderCustomText = dto.reminderCustomText.orEmpty(),
            cancelRule = dto.cancelRule.orEmpty(),
            cancelRuleDescription = dto.cancelRuleDescription.orEmpty(),
            childTitle = dto.childTitle.orEmpty(),
            children = dto.children.orEmpty(),
            plannerSubHeader = dto.plannerSubHeader.orEmpty(),
            teaser = dto.teaser.orEmpty(),
            isRemovable = dto.isRemovable ?: false,
            priority = dto.priority ?: 0,
            telExtension = dto.telExtension.orEmpty(),
            ages = dto.ages.orEmpty(),
            offers = dto.offers.orEmpty(),
            extraFee = dto.extraFee ?: false,
            price = dto.price.orEmpty(),
            reservationReq = dto.reservationReq ?: false,
            menus = dto.menus.orEmpty().map { networkUtil.sslSupport(it.trim()).orEmpty() },
            departmentName = dto.departmentName.orEmpty(),
            departmentId = dto.departmentId.orEmpty(),
            loyaltyLevels = dto.loyaltyLevels.orEmpty(),
            isFavorite = dto.eventId in favoriteEventIds,
            preSaleId = dto.preSaleId,
            meetingPoint = dto.meetingPoint.orEmpty(),
            message = dto.message.orEmpty(),
            locationName = dto.locationName.orEmpty(),
            targetType = dto.targetType.orEmpty(),
            name = dto.title.orEmpty()
        )
        // One target per distinct pair of target and target type, taking its fields from the first
        // entry that holds it; entries without a target add none.
        val targets = entries.filter { !it.target.isNullOrBlank() }.distinctBy { it.target to it.targetType }.map {
            EventFilterTargetEntity(
                name = it.target!!,
                targetType = it.targetType.orEmpty(),
                title = it.title.orEmpty(),
                dateTime = it.dateTime.orEmpty(),
                description = it.description.orEmpty(),
                action = it.action.orEmpty(),
                endTime = it.endTime.orEmpty(),
                diningAttireTitle = it.diningAttireTitle.orEmpty(),
                diningReservationInstructions = it.diningReservationInstructions.orEmpty()
            )
        }
        // Categories are collected from every entry of the group, then trimmed, emptied ones
        // dropped and duplicates removed. Each copies the event's own fields, so all of them share
        // one title and image.
        val categories = entries.flatMap { it.categories.orEmpty() }.map { it.trim() }.filter { it.isNotEmpty() }.distinct().map {
            EventFilterCategoryEntity(
                name = it,
                title = event.title,
                teaser = event.teaser,
                image = event.image,
                location = event.locationName,
                dateTime = event.dateTime,
                description = event.description,
                eventId = event.id
            )
        }
        // Tags come from the first entry only, unlike targets and categories, and a tag's name
        // also serves as its id.
        val tags = dto.tags.orEmpty().filter { !it.name.isNullOrBlank() }.map {
            EventTagEntity(
                id = it.name!!,
                name = it.name,
                description = it.description.orEmpty(),
                color = it.color.orEmpty(),
                icon = networkUtil.sslSupport(it.icon).orEmpty()
            )
        }
        return EventWithTargetsCategoriesTagsAttendees(event, targets, categories, tags)
    }

    companion object {
        /**
         * dayOf trims and then keeps at most this many characters. A date-time with a time part is
         * cut to its date, and a shorter value comes back whole.
         */
        private const val SHORT_DATE_LENGTH = 10

        /** The short date ("yyyy-MM-dd") of a backend date or date-time. */
        fun dayOf(dateTime: String): String = dateTime.trim().take(SHORT_DATE_LENGTH)
    }
}
