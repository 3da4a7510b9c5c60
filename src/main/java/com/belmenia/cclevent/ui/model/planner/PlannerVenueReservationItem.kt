package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Venue reservation card for the planner. Every overridden property is passed straight through to
 * BasePlannerAttendanceEventItem in the same order. Keep the constructor arguments and the
 * superclass call aligned when fields change, because a swapped pair of same-typed Strings still
 * compiles.
 */
data class PlannerVenueReservationItem(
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
    val secondSubtitle: String,
    val eventId: String,
    val shortDate: String,
    val isOwner: Boolean,
    val bottomButtonText: String,
    val attendanceCardTitle: String,
    val cancelRule: String,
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
