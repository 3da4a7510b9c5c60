package com.belmenia.cclevent.ui.component.eventtimeline.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.ui.component.eventtimeline.adapter.EventTimelineAdapter
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter
import com.squareup.picasso.Picasso

/**
 * Vertical timeline of the day's events, used by What's Happening. Rows are bound by the same
 * presenter as the favourites timeline; taps go to the callback set with [setCallback].
 */
class CclEventTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val presenter = FavoriteTimelinePresenter()
    private val timelineAdapter = EventTimelineAdapter(presenter)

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
