/*
 * Parcelable snapshot of eight display fields of a stored event, so a carousel event can travel in
 * an Intent or Bundle; @Parcelize generates the parcel code from the primary constructor's
 * properties.
 */
package com.belmenia.android.viewmodels.youth

import android.os.Parcelable
import com.belmenia.android.models.events.EventItemWithTags
import kotlinx.android.parcel.Parcelize

/**
 * An event of a youth club's "what's happening" carousel: what it shows of the stored event.
 */
@Parcelize
data class EventEntity(
    val eventId: String?,
    val title: String?,
    val startTime: String?,
    val endTime: String?,
    val displayTime: String?,
    val locationName: String?,
    val locationText: String?,
    val image: String?
) : Parcelable {

    /**
     * Copies the values as they are, nulls included.
     */
    constructor(event: EventItemWithTags) : this(
        eventId = event.eventId,
        title = event.title,
        startTime = event.startTime,
        endTime = event.endTime,
        displayTime = event.displayTime,
        locationName = event.locationName,
        locationText = event.locationText,
        image = event.image
    )
}
