/*
 * Self-contained RecyclerView that installs a linear layout manager and an EventTimelineAdapter in
 * its constructor. It subclasses FavoriteTimelinePresenter anonymously to change one tap handler
 * and shares that presenter with the adapter. setCallback and setUpPicasso only forward to the
 * presenter and the adapter. setData and updateData both diff the new list; they differ only in
 * that setData scrolls back to the top.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.ui.component.eventtimeline.adapter.EventTimelineAdapter
import com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.view.EventTimelineItemView
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter
import com.squareup.picasso.Picasso

/**
 * Vertical timeline of the day's events, used by What's Happening. Rows are bound by the same
 * presenter as the favourites timeline; taps go to the callback set with [setCallback], and a
 * favourite tells whether the event still needs a reservation.
 */
class CclEventTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val presenter: FavoriteTimelinePresenter = object : FavoriteTimelinePresenter() {
        override fun handleOnUnFavoriteClickListener(
            view: EventTimelineItemView,
            itemId: String,
            attendeeCounter: Int
        ) {
            // The row is changed in place before the callback and shows one more attendee than the
            // count passed in; for example, 4 becomes 5. callback is the presenter's own property,
            // null until setCallback, and in that case only the row changes.
            setFavoriteIconRes(view)
            setUpAttendance(view, attendeeCounter + 1)
            // timelineAdapter is declared after the presenter, but it is read only when a tap
            // runs, after construction has finished.
            callback?.onEventTimelineItemFavorite(itemId, timelineAdapter.needsReservation(itemId))
        }
    }
    private val timelineAdapter: EventTimelineAdapter = EventTimelineAdapter(presenter)

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = timelineAdapter
    }

    fun setCallback(callback: CclEventTimelineCallBack) {
        presenter.callback = callback
    }

    fun setUpPicasso(picasso: Picasso) {
        timelineAdapter.picasso = picasso
    }

    /**
     * A new list (another day): the rows are replaced and the list goes back to the top.
     */
    fun setData(data: List<EventTimelineItem>) {
        timelineAdapter.updateData(data)
        scrollToPosition(0)
    }

    /**
     * The same day changed: only the changed rows are updated and the scroll position is kept.
     */
    fun updateData(data: List<EventTimelineItem>) {
        timelineAdapter.updateData(data)
    }
}
