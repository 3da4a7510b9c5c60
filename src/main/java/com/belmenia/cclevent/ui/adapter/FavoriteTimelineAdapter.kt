/*
 * Feeds a RecyclerView with a mixed favourites list of headers, events and a no-data row. The
 * item's class picks a layout id that serves as the view type, and onCreateViewHolder inflates
 * that same id and picks the holder from it. Binding of headers and events goes to
 * FavoriteTimelinePresenter, which also decides row identity during diffs. After construction,
 * updateData is the only way to change the list.
 */
package com.belmenia.cclevent.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.HeaderTimelineItemViewHolder
import com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.EventTimelineItemViewHolder
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.HeaderTimelineItem
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter

/**
 * Adapter for the favourites timeline: section headers, event rows and the single no-data row.
 */
internal class FavoriteTimelineAdapter(
    private val presenter: FavoriteTimelinePresenter,
    private var list: List<BaseTimelineItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = list.size

    /**
     * The layout id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        // EventTimelineItem must be tested before HeaderTimelineItem because it extends it; with
        // the branches swapped, events would get the header layout. Any other BaseTimelineItem
        // falls to the no-data layout.
        return when (list[position]) {
            is EventTimelineItem -> R.layout.ccl_event_timeline_list_item
            is HeaderTimelineItem -> R.layout.ccl_favorite_timeline_header_list_item
            else -> R.layout.ccl_favorite_timeline_no_data_list_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout id returned by getItemViewType, so it can be inflated directly; a
        // new row kind needs a branch in both methods.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.ccl_event_timeline_list_item -> EventTimelineItemViewHolder(view)
            R.layout.ccl_favorite_timeline_header_list_item -> HeaderTimelineItemViewHolder(view)
            else -> NoDataViewHolder(view)
        }
    }

    /**
     * The no-data row shows only its layout; headers and events are bound by the presenter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NoDataViewHolder) {
            presenter.onBindViewHolder(holder, list, position)
        }
    }

    fun updateData(newList: List<BaseTimelineItem>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = list.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                presenter.areItemsTheSame(list[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                list[oldItemPosition] == newList[newItemPosition]
        }).let { diffResult ->
            list = newList
            // list is assigned after calculateDiff, which reads it as the old side, and before
            // dispatching, because the notify calls can make RecyclerView read getItemCount and
            // bind from list.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    private class NoDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
