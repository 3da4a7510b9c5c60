package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Shore Excursion Item for Planner screens
 * @param id Unique ID of the Shore Excursion event
 * @param preSaleId preSale ID of the event
 * @param warningMessage Warning message of the event
 * @param portNumber Port number
 * @param portDay Port Day
 * @param portDate Port date
 * @param portCode Port Code
 */
data class PlannerShoreExcursionItem(
    override val id: String,
    val preSaleId: String,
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

    val warningMessage: String,

    val portNumber: String,
    val portDay: String,
    val portDate: String,
    val portCode: String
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
