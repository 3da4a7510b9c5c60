package com.belmenia.cclevent.ui.model

import android.text.Spanned
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.ccltag.model.TagItem

/**
 * UI state for one event's detail screen. The description is a Spanned, so equality compares
 * styled text. The tags list and attendance data are compared by their own equals, and
 * attendanceData may be null.
 */
data class EventDetailModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val displayTime: String,
    val age: String,
    val displayExtraFee: Boolean,
    val description: Spanned,
    val locationId: String,
    val location: String,
    val locationContentDesc: String,
    val deckId: String,
    val deckImageUrl: String,
    val deckImageHeight: Int,
    val deckImageWidth: Int,
    val xCoord: Float,
    val yCoord: Float,
    val showLocationMap: Boolean,
    val displayFavoriteAndAttendance: Boolean,
    val isFavorite: Boolean,
    val favoriteButtonStringRes: Int,
    val favoriteButtonBackgroundRes: Int,
    val attendanceData: AttendanceData?,
    val tags: List<TagItem>
)
