/*
 * Holds one debarkation appointment card for the planner as immutable data. The fourteen
 * overridden properties are forwarded in the same order to the BasePlannerAttendanceEventItem
 * constructor, so a new base property needs both an override here and a matching position in that
 * call. The extra fields carry the card's own texts, the ownership flag, the button type and the
 * bottom action; itemType and bottomAction are nullable. As a data class, equality and copy cover
 * every constructor property, base ones included.
 */
package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclcommonfeature.lifecycle.detailpage.model.DetailPageData
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Debarkation card for the planner. The base properties are passed straight through to
 * BasePlannerAttendanceEventItem; [itemType] says which button the card shows and [message] is the
 * warning under it.
 */
data class PlannerDebarkationItem(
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
    val itemType: ItemType?,
    val message: String,
    val bottomAction: DetailPageData.BottomAction?,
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
) {
    /**
     * The card's button, matched by the id of the debarkation action the server sends.
     */
    enum class ItemType(val id: Int) {
        SCHEDULE_BUTTON(1),
        CANCEL_BUTTON(2)
    }
}
