package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.EventTagEntity
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.model.EventDetailModel
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.event.EventUtil
import com.belmenia.cclutil.string.StringUtil
import javax.inject.Inject

class EventDetailDataMapper @Inject constructor(
    private val accessibilityUtil: AccessibilityUtil,
    val preferencesManager: CclPreferencesManager,
    val eventUtil: EventUtil,
    val stringUtil: StringUtil
){
    /**
     * Per-call state shared across calls; toEventDetailModel resets it first, so one instance must
     * not map two events concurrently.
     */
    private var useLocationOnly = false
    private var locationName: String = ""
    private var locationText: String = ""
    private var title: String = ""
    private var location: String = ""
    private var locationContentDesc: String = ""
    private var deckImageUrl: String = ""
    private var isLocationVisible = false
    private var deckImageHeight = 0
    private var deckImageWidth = 0
    private var xCoord = 0.0f
    private var yCoord = 0.0f
    private var deckId: String = ""
    private val attendanceMaxCount: Int = 4

    private fun clearValues() {
        useLocationOnly = false
        locationName = ""
        locationText = ""
        title = ""
        location = ""
        locationContentDesc = ""
        deckImageUrl = ""
        isLocationVisible = false
        deckImageHeight = 0
        deckImageWidth = 0
        xCoord = 0.0f
        yCoord = 0.0f
        isLocationVisible = false
    }

    fun toEventDetailModel(
        item: EventWithTargetsCategoriesTagsAttendees,
        deckWithPois: DeckWithPois?
    ): EventDetailModel {
        // Without this reset, fields the lookup leaves untouched would carry the previous event's
        // values; deckId is not cleared here and is always overwritten below.
        clearValues()

        // The poi is matched by locationId within the given deck only; no deck or no match leaves
        // every poi-derived field at its empty default.
        val event: PoiWithClubInfos? = deckWithPois
            ?.poiList
            ?.find { it.poi.locationId == item.event.locationId }

        useLocationOnly = (event?.poi?.isLocationNameOnlyEnabled) ?: false
        locationName = (event?.poi?.name) ?: ""
        locationText = (event?.poi?.locationText) ?: ""
        title = item.event.title
        // The display location is derived from the poi name, its text and the event title, so it
        // depends on the lookup above.
        location = eventUtil.formatLocation(useLocationOnly, title, locationName, locationText)
        locationContentDesc = accessibilityUtil.parseLocationContentDescriptionOpenTimes(location)
        deckId = deckWithPois?.deck?.id ?: ""
        deckImageUrl = deckWithPois?.deck?.image ?: ""
        isLocationVisible = (event?.poi?.isVisible) ?: false

        try {
            deckImageHeight = deckWithPois?.deck?.height ?: 0
            deckImageWidth = deckWithPois?.deck?.width ?: 0
            xCoord = event?.poi?.xCoordinate ?: 0.0f
            yCoord = event?.poi?.yCoordinate ?: 0.0f
        } catch (e: Exception) {
            // keep whatever was assigned so far
        }

        //if we have x and y coords we know this is visible
        if (xCoord != 0.0f && yCoord != 0.0f) {
            isLocationVisible = true
        }
        // The favourite-button and attendee values are computed from the event itself, after all
        // location fields are settled.
        return applyActivityValues(item)

    }

    /**
     * Button text depends on both favourite state and whether the planner is enabled, four
     * combinations; the background only depends on favourite state.
     */
    private fun applyActivityValues(item: EventWithTargetsCategoriesTagsAttendees): EventDetailModel{

        val isFavorite = item.event.isFavorite
        val isPlannerEnabled = preferencesManager.isPlannerEnabled()
        val favoriteButtonTextId: Int
        val favoriteButtonResId: Int

        if (isFavorite) {
            favoriteButtonTextId = if (isPlannerEnabled) {
                R.string.ccl_event_details_remove_from_planner
            } else {
                R.string.ccl_event_details_remove_from_favourites
            }

            favoriteButtonResId =
                R.drawable.ccl_event_detail_remove_from_planner_favorite_background_selector
        } else {
            favoriteButtonTextId = if (isPlannerEnabled) {
                R.string.ccl_event_details_add_to_planner
            } else {
                R.string.ccl_event_details_add_to_favorites
            }

            favoriteButtonResId =
                R.drawable.ccl_event_detail_add_to_planner_favorite_background_selector
        }

        // Matches either a target named like the activities constant or a target type of "Youth",
        // both case-insensitively.
        val hasYouthOrActivitiesTarget = item.targetList.any { target ->
            target.name.equals(Constants.ActivityTarget.ACTIVITIES.value, ignoreCase = true) ||
                target.targetType.equals("Youth", ignoreCase = true)
        }

        // Attendance data is only built for favourited events; otherwise the model gets null.
        val attendees = if (item.event.isFavorite) {
            getAttendanceData(item.attendanceList)
        } else {
            null
        }

        val tagList = getTagsData(item.tagList)

        return EventDetailModel(
            id = item.event.id,
            imageUrl = item.event.image,
            title = title,
            displayTime = item.event.displayTime,
            age = item.event.ages,
            displayExtraFee = item.event.extraFee,
            description = stringUtil.formatHtml(item.event.description),
            locationId = item.event.locationId,
            location = location,
            locationContentDesc = locationContentDesc,
            deckId = deckId,
            deckImageUrl = deckImageUrl,
            deckImageHeight = deckImageHeight,
            deckImageWidth = deckImageWidth,
            xCoord = xCoord,
            yCoord = yCoord,
            showLocationMap = isLocationVisible,
            displayFavoriteAndAttendance = hasYouthOrActivitiesTarget,
            isFavorite = item.event.isFavorite,
            favoriteButtonStringRes = favoriteButtonTextId,
            favoriteButtonBackgroundRes = favoriteButtonResId,
            attendanceData = attendees,
            tags = tagList
        )
    }

    /**
     * The signed-in user, when a profile exists, is put first with relationship OTHER, ahead of
     * the listed attendees marked TRAVEL_WITH; with no profile and no attendees the list is empty.
     */
    fun getAttendanceData(attendanceList: List<AttendeeEntity>): AttendanceData {
        val attendeeList = attendanceList.map {
            AvatarItem(
                id = it.chatId.toString(),
                avatarUrl = it.avatarUrl,
                firstName = it.firstName,
                lastName = it.lastName,
                relationship = AvatarItem.Relationship.TRAVEL_WITH,
            )
        }.toMutableList()

        preferencesManager.getUserProfile()?.let {
            attendeeList.add(
                0,
                AvatarItem(
                    id = it.chatId.orEmpty(),
                    avatarUrl = it.avatarUrl ?: "",
                    firstName = it.firstName,
                    lastName = it.lastName ?: "",
                    relationship = AvatarItem.Relationship.OTHER,
                )
            )
        }

        // attendanceMaxCount of 4 is passed with the full list, so the list itself is not trimmed
        // here; with three attendees plus the user, all four fit.
        return AttendanceData(attendeeList, attendanceMaxCount)
    }

    /**
     * Copies each tag in input order; an empty input gives an empty list.
     */
    fun getTagsData(tagList: List<EventTagEntity>): List<TagItem> {
        val tags = mutableListOf<TagItem>()

        tagList.forEach {
            val tag = TagItem(
                id = it.id,
                description = it.description,
                color = it.color,
                icon = it.icon,
                name = it.name,
            )

            tags.add(tag)
        }

        return tags
    }
}
