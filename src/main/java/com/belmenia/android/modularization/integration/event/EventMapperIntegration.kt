package com.belmenia.android.modularization.integration.event

import com.belmenia.android.models.events.CategoriesItem
import com.belmenia.android.models.events.DailyEventsItem
import com.belmenia.android.models.events.EventItemWithTags
import com.belmenia.android.models.events.Filters
import com.belmenia.android.models.events.TagsItem
import com.belmenia.android.models.events.TargetsItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.EventTagEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees

/**
 * Turns stored event rows into per-day lists for display, with one list entry for each event and
 * target pair.
 */
class EventMapperIntegration {

    fun mapEvents(
        list: List<EventWithTargetsCategoriesTagsAttendees>,
        allTargets: List<EventFilterTargetEntity>,
        allCategories: List<EventFilterCategoryEntity>,
    ): List<DailyEventsItem> {

        // A set is used so that each distinct dateTime string becomes one day. Iteration order
        // follows first insertion, so days come out in the order they first appear in the input.
        val dayList = mutableSetOf<String>()
        val items = mutableListOf<EventItemWithTags>()
        // Each event becomes one item per target, so an event with three targets appears three
        // times and an event with no targets appears nowhere, not even in the day list.
        list.map {
            mapEvents(
                it.event,
                it.targetList,
                it.tagList,
                it.categoryList,
            )
        }.forEach {
            // Items whose dateTime is null still go into the items list, but no day key is added
            // for them. They match no day later and so drop out of the result.
            it.forEach { item ->
                item.dateTime?.let { day ->
                    dayList.add(
                        day
                    )
                }
                items.add(
                    item
                )
            }
        }
        return mapDailyEventList(
            items,
            allTargets,
            allCategories,
            dayList.toList()
        )
    }

    private fun mapDailyEventList(
        list: List<EventItemWithTags>,
        allTargets: List<EventFilterTargetEntity>,
        allCategories: List<EventFilterCategoryEntity>,
        dayList: List<String>
    ): List<DailyEventsItem> {
        val items = mutableListOf<DailyEventsItem>()
        // The filters are built once from the full target and category lists, and the same Filters
        // object is shared by every day. They do not depend on which events fall on that day.
        val filters = mapFilters(
            allTargets,
            allCategories
        )

        // Days are matched by exact string equality on dateTime, so two values for the same moment
        // written differently become separate days. The work is days times items.
        dayList.forEach {
            val models = mutableListOf<EventItemWithTags>()
            list.forEach { model ->
                if (model.dateTime == it)
                    models.add(
                        model
                    )
            }
            // The count passed here is the number of matching items for that day, including the
            // duplicates created per target.
            items.add(
                DailyEventsItem(
                    filters,
                    models.size,
                    models,
                    it
                )
            )
        }
        return items
    }

    private fun mapFilters(
        targetList: List<EventFilterTargetEntity>,
        categoryList: List<EventFilterCategoryEntity>
    ): Filters {
        return Filters(
            categories = categoryList.map {
                mapCategory(
                    it
                )
            },
            targets = targetList.map {
                mapTarget(
                    it
                )
            }
        )
    }

    private fun mapCategory(
        item: EventFilterCategoryEntity
    ): CategoriesItem {
        // The numeric field is always 0 here. Only the name is taken from the entity.
        return CategoriesItem(
            0,
            item.name
        )
    }

    private fun mapTarget(
        item: EventFilterTargetEntity
    ): TargetsItem {
        // The numeric field is always 0, as in mapCategory.
        return TargetsItem(
            item.targetType,
            0,
            item.name
        )
    }

    private fun mapEvents(
        event: EventEntity,
        targets: List<EventFilterTargetEntity>,
        tags: List<EventTagEntity>,
        categories: List<EventFilterCategoryEntity>
    ): List<EventItemWithTags> {
        return targets.map {
            mapEvent(
                event,
                it,
                tags,
                categories
            )
        }
    }

    private fun mapEvent(
        item: EventEntity,
        it: EventFilterTargetEntity,
        tags: List<EventTagEntity>,
        categories: List<EventFilterCategoryEntity>
    ): EventItemWithTags {
        return EventItemWithTags(
            action = item.action,
            description = item.description,
            endTime = item.endTime,
            diningAttireTitle = item.diningAttireTitle,
            diningReservationInstructions = item.diningReservationInstructions,
            groupingType = item.groupingType,
            triggerReminder = item.triggerReminder,
            cancelRule = item.cancelRule,
            childTitle = item.childTitle,
            image = item.image,
            plannerSubHeader = item.plannerSubHeader,
            dateTime = item.dateTime,
            target = it.name,
            targetType = it.targetType,
            displayTime = item.displayTime,
            diningReservationMaxPartySize = item.diningReservationMaxPartySize,
            eventId = item.id,
            iconImage = item.iconImage,
            children = item.children,
            tags = tags.map {
                mapTag(
                    it
                )
            },
            reminderMinutesTimeOffset = item.reminderMinutesTimeOffset,
            teaser = item.teaser,
            categories = categories.map {
                // Only category names are kept, in a new mutable list built for each item.
                it.name
            }.toMutableList(),
            diningCode = item.diningCode,
            isRemovable = item.isRemovable,
            priority = item.priority,
            startTime = item.startTime,
            locationId = item.locationId,
            diningPagedInstructions = item.diningPagedInstructions,
            title = item.title,
            telExtension = item.telExtension,
            ages = item.ages,
            offers = item.offers,
            extraFee = item.extraFee,
            price = item.price,
            cancelRuleDescription = item.cancelRuleDescription,
            reservationReq = item.reservationReq,
            diningAttireMessage = item.diningAttireMessage,
            menus = item.menus,
            diningType = item.diningType,
            departmentName = item.departmentName,
            departmentId = item.departmentId,
            reminderCustomText = item.reminderCustomText,
            loyaltyLevels = item.loyaltyLevels
        )
    }

    private fun mapTag(
        item: EventTagEntity
    ): TagsItem {
        return TagsItem(
            description = item.description,
            color = item.color,
            icon = item.icon,
            name = item.name
        )
    }
}
