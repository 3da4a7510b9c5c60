/*
 * Contract through which FavoriteTimelinePresenter fills an event row, implemented by
 * EventTimelineItemViewHolder. The top and bottom lines and the attendance counter each have a
 * show call and a hide call, so every bind can set both states explicitly on reused rows.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.view

/**
 * View contract for an event row of a timeline.
 */
interface EventTimelineItemView {
    fun setTime(time: String)
    fun setTitle(title: String)
    fun setLocation(location: String)
    fun setTopTimeline()
    fun hideTopTimeline()
    fun setBottomTimeline()
    fun hideBottomTimeline()
    fun setIconRes(iconRes: Int, contentDescriptionRes: Int)
    fun setAttendanceCounter(counter: String)
    fun hideAttendanceCounter()

    /**
     * The string resource takes the row text, the attendee count, the row position and the number
     * of rows, in that order.
     */
    fun setItemContentDescription(
        contentDescriptionRes: Int,
        contentDescription: String,
        attendeeCounter: Int,
        position: Int,
        listSize: Int
    )

    fun setFavoriteActions(onFavoriteClick: () -> Unit)
    fun setItemOnClickListener(onClick: () -> Unit)
}
