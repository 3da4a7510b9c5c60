package com.belmenia.cclevent.ui.adapter.viewholder.view

/**
 * View contract for a header row in the planner timeline, which only binds a title.
 */
interface HeaderTimelineItemView {
    fun setHeaderTitle(title: String)
}
