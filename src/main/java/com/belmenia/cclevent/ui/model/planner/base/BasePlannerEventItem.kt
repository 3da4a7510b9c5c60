package com.belmenia.cclevent.ui.model.planner.base

/**
 * Shared card fields for planner events; all are non-null, and colour and start time are plain
 * strings not parsed here.
 */
abstract class BasePlannerEventItem(
    open val id: String,
    open val contentDescription: String,
    open val color: String,
    open val preCardLabel: String,
    open val iconUrl: String,
    open val header: String,
    open val title: String,
    open val subTitle: String,
    open val isFinished: Boolean,
    open val startTime: String,
) : BasePlannerItem()
