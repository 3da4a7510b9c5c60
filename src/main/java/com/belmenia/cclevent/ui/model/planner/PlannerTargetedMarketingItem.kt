package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerEventItem

/**
 * Every field overrides a BasePlannerEventItem property and is passed straight to its constructor,
 * so equals, hashCode and copy compare and copy all ten values.
 */
data class PlannerTargetedMarketingItem(
    override val id: String,
    override val contentDescription: String,
    override val color: String,
    override val preCardLabel: String,
    override val iconUrl: String,
    override val header: String,
    override val title: String,
    override val subTitle: String,
    override val isFinished: Boolean,
    override val startTime: String
) : BasePlannerEventItem(
    id = id,
    contentDescription = contentDescription,
    color = color,
    preCardLabel = preCardLabel,
    iconUrl = iconUrl,
    header = header,
    title = title,
    subTitle = subTitle,
    isFinished = isFinished,
    startTime = startTime
)
