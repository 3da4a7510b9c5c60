package com.belmenia.cclevent.ui.adapter.viewholder.view

import androidx.annotation.DrawableRes
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.squareup.picasso.Picasso

/**
 * View contract for a planner event row, adding reservation, favourite, attendance and tag
 * controls to the shared base.
 */
interface PlannerEventItemView : BasePlannerEventItemView {

    fun showReservationButton(onClickFun: () -> Unit, buttonText: String)
    /**
     * Unlike showReservationButton, the caller chooses the background drawable and whether the
     * button is elevated.
     */
    fun showReservationButtonWithBackground(onClickFun: () -> Unit,
                                            buttonText: String,
                                            includeElevation: Boolean,
                                            @DrawableRes background: Int)
    fun hideReservationButton()
    fun showTags(picasso: Picasso, tags: List<TagItem>)
    fun hideTags()
    fun setSecondarySubTitle(secondarySubTitle: String)
    fun hideSecondarySubTitle()
    fun setAttendeeList(picasso: Picasso, attendanceData: AttendanceData)
    fun hideAttendeeList()
    fun setAttendanceTitle(title: String)
    /**
     * Overloads let callers pass either ready text or a string resource id.
     */
    fun setAttendanceTitle(titleResId: Int)
    fun hideAttendanceTitle()
    fun setFavoriteActions(onFavoriteClickFun: () -> Unit)
    fun setInvitationAction(onDismissClickFun: () -> Unit)
    fun hideActionButton()
    /**
     * Takes no click handler, unlike setFavoriteActions.
     */
    fun setFinishedEventFavoriteActions()
    fun setItemOnClickListener(onClickFun: () -> Unit)
    fun showBottomButton(onClickFun: () -> Unit, text: String)
    fun hideBottomButton()
    fun setIconRes(res: Int, marginRes: Int, contDescRes: Int)
    fun setShoreExcursionWarning(shoreWarningText: String)
    fun hideShoreExcursionWarning()
}
