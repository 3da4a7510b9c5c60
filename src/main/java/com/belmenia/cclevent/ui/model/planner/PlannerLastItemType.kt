/*
 * Closing-row variants of the planner, three in all.
 */
package com.belmenia.cclevent.ui.model.planner

/**
 * What the closing row of the planner says.
 */
enum class PlannerLastItemType {
    KEEP_ADDING_FUN,
    END_OF_VOYAGE,
    YOUR_PLANNER_IS_EMPTY
}
