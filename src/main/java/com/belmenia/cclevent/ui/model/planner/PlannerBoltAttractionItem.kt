package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerAttendanceEventItem
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Each base property is overridden and passed to the base constructor, so equals, hashCode and
 * copy compare and copy them along with attendanceCardTitle and itemType.
 */
data class PlannerBoltAttractionItem(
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
    val attendanceCardTitle: String,
    val itemType: ItemType?,
) : BasePlannerAttendanceEventItem(
    id = id,
    contentDescription = contentDescription,
    color = color,
    preCardLabel = preCardLabel,
    iconUrl = iconUrl,
    header = header,
    title = title,
    subTitle = subTitle,
    isFinished = isFinished,
    startTime = startTime,
    attendanceTitleResId = attendanceTitleResId,
    myAvatarItem = myAvatarItem,
    attendeeList = attendeeList,
    attendeeBookingIdList = attendeeBookingIdList
) {
    /**
     * Sealed, so a when over itemType can be exhaustive without an else branch. A null itemType
     * means neither Buttom nor Warning applies.
     */
    sealed class ItemType{
        data class Buttom(val text: String) : ItemType()
        /**
         * Carries its own text, separate from attendanceCardTitle.
         */
        data class Warning(val text: String): ItemType()
    }
}
