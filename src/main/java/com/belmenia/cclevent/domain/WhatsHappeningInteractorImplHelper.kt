package com.belmenia.cclevent.domain

import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclevent.domain.mapper.WhatsHappeningDataMapper
import com.belmenia.cclevent.ui.model.TimelineItemWrapper
import com.belmenia.cclevent.ui.model.reservation.EventReservationItemWrapper
import com.belmenia.cclevent.util.ProductFeatureUtil
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.SingleFilterItem
import com.belmenia.cclutil.extension.containsCaseInsensitive
import com.belmenia.cclutil.time.TimeUtil
import javax.inject.Inject

class WhatsHappeningInteractorImplHelper @Inject constructor(
    val mapper: WhatsHappeningDataMapper,
    val shipTimeManager: ShipTimeManager,
    val timeUtil: TimeUtil,
    val productFeatureUtil: ProductFeatureUtil
) {
    fun toFilterItemListWithPreselectedCategories(
        entityList: List<EventFilterCategoryEntity>,
        preSelectedCategories: List<String>
    ): List<FilterItem> = entityList.map { entity ->
        mapper.categoryEntityToFilterItem(
            entity = entity,
            isCategoryOnPreSelectedCategories(entity, preSelectedCategories)
        )
    }

    /**
     * Matching ignores case, and duplicate preselected names have no extra effect.
     */
    fun isCategoryOnPreSelectedCategories(entity: EventFilterCategoryEntity, preSelectedCategories: List<String>) =
        preSelectedCategories.any { it.equals(entity.name, ignoreCase = true) }

    /**
     * Clubs are ordered by ascending minimum age before mapping, so the filter chips appear
     * youngest first.
     */
    fun toSingleFilterItemList(entityList: List<ClubInfoWithAgeStaffsRules>) = entityList.sortedBy { it.age.minimumAge }
        .mapTo(mutableListOf()) {
            mapper.toSingleFilterItem(it)
        }

    fun filterTimelineListByEndTime(selectedDate: String, list: List<TimelineItemWrapper>): List<TimelineItemWrapper> {
        val shipTime = shipTimeManager.getShipTime()
        // If the selected date can't be parsed, the list comes back unfiltered, the same as for
        // any day other than today.
        val selectedDateAsLong = timeUtil.parseShortDateStringToLong(selectedDate)
        // check if it's today
        return if (selectedDateAsLong != null && timeUtil.isSameDay(shipTime, selectedDateAsLong)) {
            list.filter { item ->
                // filter today's timeline to exclude the ones that already ended
                val itemEndTime = timeUtil.parseFullDateStringToLong(item.endTime)
                // An item whose end time can't be parsed is dropped on today's date. An event
                // ending exactly at the current ship time is still kept.
                itemEndTime != null && shipTime <= itemEndTime
            }
        } else {
            list
        }
    }

    /**
     * This is extensive filtering by family and categories
     * @param list Timeline event list of selected date
     * @param selectedFilters Selected filters
     * @return Final filtered list
     */
    fun filterTimelineListBySelectedFilters(list: List<TimelineItemWrapper>, selectedFilters: List<FilterItem>): List<TimelineItemWrapper> {
        return if (selectedFilters.isNotEmpty()) {
            // Only the first filter's type is checked, so a list that starts with a
            // SingleFilterItem is treated as a family selection. Only that first item's id is used
            // as the target name and any later filters are ignored.
            if (selectedFilters[0] is SingleFilterItem) {
                // We have only selected Target (family), keep the youth events of that target
                val targetName = selectedFilters[0].id
                list.filter { item ->
                    item.targetList.any { target -> target.targetType.equals("Youth", ignoreCase = true)
                        && target.name.equals(targetName, ignoreCase = true) }
                }
            } else {
                // We have selected categories, then filter out by them
                // We can filter by selected event filter category list
                val selectedCategories = selectedFilters.map { it.id }
                // An item must match at least one selected category and also have a non-Youth
                // activities target. Category names are compared case-insensitively against the
                // filter ids.
                list.filter { item ->
                    item.categoryList.any { category -> selectedCategories.containsCaseInsensitive(category.name) } &&
                        item.targetList.any { target -> target.name
                            .equals(Constants.ActivityTarget.ACTIVITIES.value, ignoreCase = true)
                        && !target.targetType.equals("Youth", ignoreCase = true) }
                }
            }
        } else {
            // With no filters selected, every item with the activities target is kept, Youth
            // targets included. The category branch excludes Youth activities targets.
            list.filter { item -> item.targetList.any { target -> target.name.equals(Constants.ActivityTarget.ACTIVITIES.value, ignoreCase = true) } }
        }
    }

    /**
     * Returns null when no reservation is required, so callers show no dialog.
     */
    fun createMakeAReservationDialog(eventId: String, requiresReservation: Boolean): EventReservationItemWrapper? = if (requiresReservation) {
        mapper.createMakeAReservationDialog(eventId)
    } else {
        null
    }
}
