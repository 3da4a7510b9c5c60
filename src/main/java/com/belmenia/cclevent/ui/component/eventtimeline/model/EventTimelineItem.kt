/*
 * Immutable row data. As a data class, equality over all constructor fields decides whether a diff
 * redraws a row; tags default to none and both reservation flags to false.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.model

import com.belmenia.cclevent.ui.model.HeaderTimelineItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem

/**
 * One event row of a timeline. It extends [HeaderTimelineItem] so timeline lists can hold headers
 * and events side by side; [attendeeCounter] is the number of people shown as going.
 */
data class EventTimelineItem(
    val id: String,
    override val title: String,
    val isFavorite: Boolean,
    val attendees: Int,
    val time: String,
    val location: String,
    val contentDescription: String,
    val tagsList: List<TagItem> = emptyList(),
    val isReservationRequired: Boolean = false,
    val isReserved: Boolean = false,
) : HeaderTimelineItem(title) {

    /**
     * Mirrors attendees unchanged.
     */
    val attendeeCounter: Int
        get() = attendees
}
