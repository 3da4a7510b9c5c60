package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem

/**
 * Planner card for a favorited event; the first fourteen properties override the base attendance
 * item and are passed through to its constructor in the same order, so any change to that list
 * must be mirrored in both places. isFavorite, reservationReq, tags, buttonLabel and
 * attendanceCardTitle exist only on this type.
 */
data class PlannerFavoriteEventItem(
    override val id: String,
    override val contentDescription: String,
    override val color: String,
    override val preCardLabel: String,
    override val iconUrl: String,
    override val header: String,
    override val title: String,
    override val subTitle: String,
    override val isFinished: Boolean,
    override val startTime: String,
    override val attendanceTitleResId: Int,
    override val myAvatarItem: AvatarItem?,
    override val attendeeList: List<AvatarItem>,
    override val attendeeBookingIdList: List<String>,
    val isFavorite: Boolean,
    val reservationReq: Boolean,
    val tags: List<TagItem>,
    val buttonLabel: String?,
    val attendanceCardTitle: String
) : BasePlannerAttendanceEventItem(
    id,
    contentDescription,
    color,
    preCardLabel,
    iconUrl,
    header,
    title,
    subTitle,
    isFinished,
    startTime,
    attendanceTitleResId,
    myAvatarItem,
    attendeeList,
    attendeeBookingIdList,
)
