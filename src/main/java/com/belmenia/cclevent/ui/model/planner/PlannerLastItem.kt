package com.belmenia.cclevent.ui.model.planner

import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem

/**
 * teamName defaults to empty, so callers may omit it.
 */
data class PlannerLastItem(
    val type: PlannerLastItemType,
    val teamName: String = ""
) : BasePlannerItem()
