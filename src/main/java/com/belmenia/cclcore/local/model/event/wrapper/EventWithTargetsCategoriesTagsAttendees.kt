package com.belmenia.cclcore.local.model.event.wrapper

import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.EventTagEntity

/** An event with its targets, categories, tags and attendees. */
data class EventWithTargetsCategoriesTagsAttendees(
    val event: EventEntity,
    val targetList: List<EventFilterTargetEntity> = emptyList(),
    val categoryList: List<EventFilterCategoryEntity> = emptyList(),
    val tagList: List<EventTagEntity> = emptyList(),
    val attendanceList: List<AttendeeEntity> = emptyList()
)
