package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerSecondSubTitleEventItem

/**
 *
 * A model class representing a mandatory event in the planner.
 * Check base class for the list of [BasePlannerSecondSubTitleEventItem] inherited values.
 *
 * @property shortDate the short date of the event.
 */
data class PlannerMandatoryEventItem(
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
    id, contentDescription, color, preCardLabel, iconUrl, header, title, subTitle, isFinished, startTime, secondSubTitle
)
