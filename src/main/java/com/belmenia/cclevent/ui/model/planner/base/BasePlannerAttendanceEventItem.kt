package com.belmenia.cclevent.ui.model.planner.base

import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Event card that also shows attendance. Constructor values are passed up unchanged, so subclasses
 * overriding these properties must keep the base fields consistent. myAvatarItem may be null; the
 * attendee avatar and booking id lists are separate and not tied together here.
 */
abstract class BasePlannerAttendanceEventItem(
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
    open val attendanceTitleResId: Int,
    open val myAvatarItem: AvatarItem?,
    open val attendeeList: List<AvatarItem>,
    open val attendeeBookingIdList: List<String>,
) : BasePlannerEventItem(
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
)
