package com.belmenia.cclevent.ui.model.planner.base

/**
 * Common root type for planner entries, so event cards and any other planner rows can share one
 * list.
 */
abstract class BasePlannerItem
