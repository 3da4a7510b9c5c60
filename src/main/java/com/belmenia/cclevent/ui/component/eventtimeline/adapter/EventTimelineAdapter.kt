/*
 * Backs CclEventTimelineView with event rows only, all using one layout, so no view type is
 * needed. Each bind lets FavoriteTimelinePresenter fill the row and then sets the tags, which
 * depend on the item's reservation flag. The list changes only through updateData, which diffs it
 * against the old one. needsReservation looks rows up by id for the favourite callback; an unknown
 * id gives false and duplicate ids use the first match.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.EventTimelineItemViewHolder
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.presenter.FavoriteTimelinePresenter
import com.squareup.picasso.Picasso

/**
 * Adapter of [com.belmenia.cclevent.ui.component.eventtimeline.view.CclEventTimelineView]: event
 * rows only; a row shows its tags only when its event needs a reservation.
 */
internal class EventTimelineAdapter(
    private val presenter: FavoriteTimelinePresenter,
    private var list: List<EventTimelineItem> = emptyList()
) : RecyclerView.Adapter<EventTimelineItemViewHolder>() {

    /**
     * Null until CclEventTimelineView.setUpPicasso; while null, tag icons stay hidden but tag text
     * still shows. Setting it does not rebind rows already on screen.
     */
    var picasso: Picasso? = null

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTimelineItemViewHolder =
        EventTimelineItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ccl_event_timeline_list_item, parent, false)
        )

    override fun onBindViewHolder(holder: EventTimelineItemViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, list, position)
        // An empty list is passed rather than skipping the call, so a recycled holder that showed
        // tags has them hidden.
        holder.setTags(list[position].run { if (isReservationRequired) tagsList else emptyList() }, picasso)
    }

    /**
     * True when the row's event needs a reservation the guest has not made yet.
     */
    fun needsReservation(itemId: String): Boolean =
        list.firstOrNull { it.id == itemId }?.let { it.isReservationRequired && !it.isReserved } ?: false

    /**
     * Same order as the favourites adapter: list switches to newList after the diff is computed
     * and before it is dispatched.
     */
    fun updateData(newList: List<EventTimelineItem>) {
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = list.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                presenter.areItemsTheSame(list[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                list[oldItemPosition] == newList[newItemPosition]
        }).let { diffResult ->
            list = newList
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
