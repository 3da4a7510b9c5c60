package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Planner card for an invitation. Every base field is overridden and passed unchanged to the base
 * constructor in declaration order, so reordering either list silently swaps same-typed String
 * values. eventId is the only field the base does not carry.
 */
data class PlannerInvitationItem(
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
    val eventId: String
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
    attendeeBookingIdList
)
