package com.belmenia.cclevent.domain.mapper

import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.promotion.EventPromotionEntity
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper
import com.belmenia.cclstyle.component.carousel.model.NormalCarouselItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.SingleFilterItem
import com.belmenia.cclutil.accessibility.AccessibilityUtil
import com.belmenia.cclutil.time.TimeUtil

open class WhatsHappeningDataMapper(
    private val accessibilityUtil: AccessibilityUtil,
    private val timeUtil: TimeUtil
) {

    /**
     * The category name serves as id, label and data key, so two categories with the same name map
     * to filter items that cannot be told apart.
     */
    fun categoryEntityToFilterItem(
        entity: EventFilterCategoryEntity,
        isSelected: Boolean
    ) = FilterItem(
        id = entity.name,
        label = entity.name,
        dataKey = entity.name,
        isSelected = isSelected
    )

    fun toSingleFilterItem(item: ClubInfoWithAgeStaffsRules): SingleFilterItem {
        // Items always start unselected; the caller sets the selection state.
        return SingleFilterItem(
            itemId = item.clubInfo.target,
            imageUrl = item.clubInfo.youthFilterPageIcon.orEmpty(),
            title = item.clubInfo.longName.orEmpty(),
            subtitle = "Ages ${item.age.displayAge}",
            placeholder = R.drawable.ic_ccl_user_light_gray,
            contentDescription = createSingleFilterItemContentDescription(
                item.clubInfo.longName.orEmpty(),
                item.age.displayAge.orEmpty()
            ),
            selected = false
        )
    }

    /**
     * Builds spoken text for a youth club filter entry. A hyphenated age range is read as a range,
     * e.g. "3-5" gives "Kids Club, for Ages: 3 to 5"; any other form, including "12+" or "3-5-7",
     * is used unchanged.
     */
    fun createSingleFilterItemContentDescription(longName: String, displayAge: String): String {
        var contentDescriptionAge = displayAge
        val ageArray = displayAge.split("-")
        if (ageArray.size == 2) {
            contentDescriptionAge = "${ageArray[0]} to ${ageArray[1]}"
        }
        return "$longName, for Ages: $contentDescriptionAge"
    }

    fun eventPromotionEntityToNormalCarouselItem(
        entity: EventPromotionEntity,
        tags: List<TagItem>
    ): NormalCarouselItem {
        return NormalCarouselItem(
            id = entity.eventId,
            imageUrl = entity.image,
            title = entity.title,
            subtitle = entity.location,
            tag = timeUtil.formatDisplayTime(entity.teaser),
            contentDescription = createNormalCarouselItemContentDescription(
                entity.title,
                entity.teaser,
                entity.location
            ),
            tagIcon = R.drawable.ccl_time,
            eventTimeIcon = R.drawable.ic_ccl_money,
            subTitleIcon = R.drawable.ic_ccl_location,
            backGroundColor = false,
            tags = tags
        )
    }

    /**
     * Joins title, time and location into sentences so screen readers pause between them. The
     * location always goes through the open-times parser, even when the time needs no change.
     */
    fun createNormalCarouselItemContentDescription(
        title: String,
        teaser: String,
        location: String
    ): String {
        var contentDescriptionTime = teaser
        val contentDescriptionLocation = accessibilityUtil.parseLocationContentDescriptionOpenTimes(location)
        // Only teasers with a time range like "8:00 AM - 10:00 PM" get the dash rewritten for
        // screen readers. A plain single time keeps its original text.
        if (teaser.contains("M - ", ignoreCase = true)) {
            contentDescriptionTime = accessibilityUtil.replaceDashByContentDescription(teaser)
        }
        return "$title. $contentDescriptionTime. $contentDescriptionLocation."
    }

    /**
     * This never returns null, even though the return type allows it.
     */
    fun createMakeAReservationDialog(eventId: String): EventReservationItemWrapper? {
        return EventReservationItemWrapper(
            eventId,
            R.string.ccl_event_timeline_favorite_item_requires_reservation_dialog_header,
            R.string.ccl_event_timeline_favorite_item_requires_reservation_dialog_description,
            R.string.ccl_event_timeline_favorite_item_requires_reservation_dialog_positive_cta,
            R.string.ccl_event_timeline_favorite_item_requires_reservation_dialog_negative_cta
        )
    }
}
