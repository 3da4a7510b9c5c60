package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * [BasePlannerAttendanceEventItem] implementation
 *
 * Class representing data about specialtyDining event in planner screen
 */
data class PlannerSpecialtyDiningItem(
    // Common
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
    // Attendee
    override val attendanceTitleResId: Int,
    override val myAvatarItem: AvatarItem?,
    override val attendeeList: List<AvatarItem>,
    override val attendeeBookingIdList: List<String>,
    // Specialty dining data
    val eventId: String,
    val shortDate: String,
) : BasePlannerAttendanceEventItem(
    id, contentDescription, color, preCardLabel, iconUrl, header,
    title, subTitle, isFinished, startTime, attendanceTitleResId,
    myAvatarItem, attendeeList, attendeeBookingIdList
)
