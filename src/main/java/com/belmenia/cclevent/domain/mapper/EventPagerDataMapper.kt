package com.belmenia.cclevent.domain.mapper

import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil
import java.util.Locale

open class EventPagerDataMapper(
    val timeUtil: TimeUtil,
    val shipTimeManager: ShipTimeManager,
    val accessibilityUtil: AccessibilityUtil,
) {

    fun toDaySelectorData(
        selectedShortDate: String,
        entityList: List<VoyageInformationEntity>,
    ): DaySelectorData {
        // Today is judged by ship time, not device time, so the current-day flag follows the
        // ship's clock.
        val currentDate = shipTimeManager.getShipTime()
        val dayList = entityList.mapNotNull {
            toDaySelectorItem(currentDate, it)
        }
        val selectedPosition = getSelectedIndexPosition(selectedShortDate, dayList)

        return DaySelectorData(
            selectedPosition,
            dayList
        )
    }

    fun getSelectedIndexPosition(
        selectedShortDate: String,
        daySelectorItemList: List<DaySelectorItem>,
    ): Int {
        // An empty date selects the item marked as the current ship day; otherwise the id must
        // match the date, ignoring case.
        if (selectedShortDate.isEmpty()) {
            daySelectorItemList.forEachIndexed { index, it ->
                if (it.isCurrentDay)
                    return index
            }
        } else {
            daySelectorItemList.forEachIndexed { index, it ->
                if (it.id.equals(selectedShortDate, ignoreCase = true))
                    return index
            }
        }
        // -1 means no item matched, including when the list is empty.
        return -1
    }

    fun toDaySelectorItem(
        selectedDate: Long,
        entity: VoyageInformationEntity,
    ): DaySelectorItem? {
        // Entries whose dateTime does not parse are returned as null, and the mapNotNull in
        // toDaySelectorData drops them.
        return timeUtil.parseFullDateStringToLong(entity.dateTime)?.run {
            // If the short-date conversion fails, the raw dateTime becomes the id, which
            // getSelectedIndexPosition then matches against.
            val shortDate = timeUtil.convertDateTimeToShortDate(entity.dateTime) ?: entity.dateTime
            val isCurrentDay = timeUtil.isSameDay(selectedDate, this)
            val day = timeUtil.getDay(this)
            DaySelectorItem(
                shortDate,
                day,
                entity.currentPort,
                isCurrentDay
            )
        }
    }

    fun eventWithTargetsCategoriesTagsAttendeesToEventTimelineItem(
        entity: EventWithTargetsCategoriesTagsAttendees,
        locationName: String,
        locationText: String,
        tagsList: List<TagItem>,
        reservationList: List<VenueWithReservation>,
    ): EventTimelineItem {
        return EventTimelineItem(
            id = entity.event.id,
            title = entity.event.title,
            isFavorite = entity.event.isFavorite,
            attendees = when {
                // A reservation's guest count takes priority over favorite status and the
                // attendance list when both apply.
                isReserved(entity.event.id, reservationList) -> getReservationAttendeesCount(
                    entity.event.id,
                    reservationList
                )

                // A favorited event counts the current user on top of the other attendees in the
                // list.
                entity.event.isFavorite -> entity.attendanceList.size + 1
                else -> entity.attendanceList.size
            },
            time = createEventTimelineItemTime(entity.event.startTime),
            location = createEventTimelineItemLocation(
                entity.event.title,
                locationName,
                locationText
            ),
            contentDescription = createEventTimelineItemContentDescription(
                title = entity.event.title,
                tagList = if (entity.event.reservationReq) tagsList else emptyList(),
                startTime = entity.event.startTime,
                locationName = locationName,
                locationText = locationText
            ),
            tagsList = tagsList,
            isReservationRequired = entity.event.reservationReq,
            isReserved = isReserved(entity.event.id, reservationList)
        )
    }

    fun isReserved(
        eventId: String,
        reservationList: List<VenueWithReservation>,
    ): Boolean {
        reservationList.forEach { reservation ->
            if (reservation.reservation.eventId == eventId) return true
        }
        return false
    }

    fun getReservationAttendeesCount(
        eventId: String,
        reservationList: List<VenueWithReservation>,
    ): Int {
        // Precondition: an entry with this eventId must exist, or first throws
        // NoSuchElementException; isReserved is checked before this is called.
        return reservationList.first { reservation ->
            reservation.reservation.eventId == eventId
        }.reservation.guestCount.toInt()
    }

    fun createEventTimelineItemTime(startTime: String): String {
        return timeUtil
            .formatLongToString(
                timeUtil.parseFullDateStringToLong(startTime) ?: 0L,
                "h:mm a"
            )
            .lowercase(Locale.ROOT)
    }

    fun createEventTimelineItemLocation(
        eventTitle: String,
        locationName: String,
        locationText: String,
    ): String {
        // When the title and the location name match ignoring case, only locationText is shown, so
        // the name is not repeated.
        return if (eventTitle.equals(locationName, ignoreCase = true))
            locationText
        else if (locationName.isNotEmpty() && locationText.isNotEmpty())
            "$locationName, $locationText"
        else
            locationName
    }

    fun createEventTimelineTags(tagList: List<TagItem>): String {
        // Each tag name gets a leading space, so ["A", "B"] gives " A B" and an empty list gives
        // "".
        var tags = ""
        tagList.map {
            tags += " ${it.name}"
        }
        return tags
    }

    fun createEventTimelineItemContentDescription(
        title: String,
        tagList: List<TagItem> = emptyList(),
        startTime: String,
        locationName: String,
        locationText: String,
    ): String {
        val time = createEventTimelineItemTime(startTime)
        val tags = createEventTimelineTags(tagList)
        val locationOpenTimes = accessibilityUtil.parseLocationContentDescriptionOpenTimes(
            createEventTimelineItemLocation(
                title,
                locationName,
                locationText
            )
        )
        // Periods separate the spoken parts; with no tags this still yields "time. title. .
        // location.".
        return "$time. $title. $tags. $locationOpenTimes."
    }

    fun createTimelineItemWrapper(
        timelineItem: EventTimelineItem,
        entity: EventWithTargetsCategoriesTagsAttendees,
    ): TimelineItemWrapper {
        return TimelineItemWrapper(
            timelineItem,
            date = entity.event.dateTime,
            startTime = entity.event.startTime,
            endTime = entity.event.endTime,
            displayTime = entity.event.displayTime,
            categoryList = entity.categoryList,
            targetList = entity.targetList,
            attendeeList = entity.attendanceList
        )
    }
}
