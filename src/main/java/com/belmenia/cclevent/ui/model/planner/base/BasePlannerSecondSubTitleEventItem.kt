package com.belmenia.cclevent.ui.model.planner.base

/**
 * Event card with one extra text line below subTitle. The other fields are forwarded to the base
 * event unchanged; secondSubTitle is non-null.
 */
abstract class BasePlannerSecondSubTitleEventItem(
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
    open val secondSubTitle: String,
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
