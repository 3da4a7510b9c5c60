package com.belmenia.cclevent.ui.model

import com.belmenia.cclcore.local.model.event.AttendeeEntity
import com.belmenia.cclcore.local.model.event.EventFilterCategoryEntity
import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem

/**
 * Wraps an EventTimelineItem together with its date, times, categories, targets and attendees.
 */
data class TimelineItemWrapper(
    val item: EventTimelineItem,
    val date: String,
    val startTime: String,
    val endTime: String,
    val displayTime: String,
    val categoryList: List<EventFilterCategoryEntity>,
    val targetList: List<EventFilterTargetEntity>,
    val attendeeList: List<AttendeeEntity>
)
