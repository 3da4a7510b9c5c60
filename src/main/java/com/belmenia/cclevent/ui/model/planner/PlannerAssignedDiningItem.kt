package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerSecondSubTitleEventItem

/**
 * Planner card for assigned dining, using the second-subtitle base. shortDate is the only field of
 * its own, so it is part of equals/hashCode and copy but never reaches the base class.
 */
data class PlannerAssignedDiningItem(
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
    override val secondSubTitle: String,
    val shortDate: String
) : BasePlannerSecondSubTitleEventItem(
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
    secondSubTitle
)
