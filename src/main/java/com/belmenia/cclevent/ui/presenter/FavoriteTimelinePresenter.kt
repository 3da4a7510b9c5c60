package com.belmenia.cclevent.ui.presenter

import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.HeaderTimelineItemView
import com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.view.EventTimelineItemView
import com.belmenia.cclevent.ui.component.eventtimeline.callback.CclEventTimelineCallBack
import com.belmenia.cclevent.ui.component.eventtimeline.model.EventTimelineItem
import com.belmenia.cclevent.ui.model.BaseTimelineItem
import com.belmenia.cclevent.ui.model.HeaderTimelineItem
import com.belmenia.cclevent.ui.model.NoDataTimelineItem

/**
 * Binds timeline rows and reports clicks and favorite toggles through the optional callback.
 */
open class FavoriteTimelinePresenter(
    var callback: CclEventTimelineCallBack? = null
) {
    fun onBindViewHolder(
        view: RecyclerView.ViewHolder,
        list: List<BaseTimelineItem>,
        position: Int
    ) {
        val item = list[position] as HeaderTimelineItem

        when (view) {
            is HeaderTimelineItemView ->
                onBindHeaderViewHolder(view, item)
            is EventTimelineItemView ->
                onBindTimelineItemViewHolder(
                    view,
                    list.getOrNull(position - 1) as HeaderTimelineItem?,
                    item as EventTimelineItem,
                    list.getOrNull(position + 1) as HeaderTimelineItem?,
                    position,
                    list.filterIsInstance<EventTimelineItem>().size
                )
        }
    }

    open fun onBindHeaderViewHolder(
        view: HeaderTimelineItemView,
        item: HeaderTimelineItem
    ) {
        view.setHeaderTitle(item.title)
    }

    open fun onBindTimelineItemViewHolder(
        view: EventTimelineItemView,
        prevItem: HeaderTimelineItem?,
        item: EventTimelineItem,
        nextItem: HeaderTimelineItem?,
        itemPosition: Int,
        listSize: Int
    ) {
        view.setTime(item.time)
        view.setTitle(item.title)
        view.setLocation(item.location)
        setupTimeLine(prevItem, view, nextItem)
        setUpFavorite(view, item, itemPosition, listSize)
        setUpAttendance(view, item.attendeeCounter)
        handleOnItemClickListener(view, item.id)
    }

    open fun handleOnItemClickListener(view: EventTimelineItemView, itemId: String) {
        view.setItemOnClickListener {
            callback?.onEventTimelineItemClick(itemId)
        }
    }

    open fun setupTimeLine(
        prevItem: HeaderTimelineItem?,
        view: EventTimelineItemView,
        nextItem: HeaderTimelineItem?
    ) {
        // A missing neighbour at either list edge also hides the connecting line.
        if (prevItem !is EventTimelineItem) {
            view.hideTopTimeline()
        } else {
            view.setTopTimeline()
        }

        if (nextItem !is EventTimelineItem) {
            view.hideBottomTimeline()
        } else {
            view.setBottomTimeline()
        }
    }

    open fun setUpFavorite(
        view: EventTimelineItemView,
        item: EventTimelineItem,
        itemPosition: Int,
        listSize: Int
    ) {
        if (item.isFavorite) {
            view.setItemContentDescription(
                R.string.ccl_event_timeline_item_is_favorite_content_description,
                item.contentDescription,
                item.attendeeCounter,
                itemPosition + 1,
                listSize
            )
            // A row that is already a favorite gets the unfavorite action, and the reverse.
            view.setFavoriteActions {
                handleOnFavoriteClickListener(
                    view,
                    item.id,
                    item.attendeeCounter
                )
            }
            setFavoriteIconRes(view)
        } else {
            view.setItemContentDescription(
                R.string.ccl_event_timeline_item_is_not_favorite_content_description,
                item.contentDescription,
                item.attendeeCounter,
                itemPosition + 1,
                listSize
            )
            view.setFavoriteActions {
                handleOnUnFavoriteClickListener(
                    view,
                    item.id,
                    item.attendeeCounter
                )
            }
            setUnFavoriteIconRes(view)
        }
    }

    open fun handleOnFavoriteClickListener(
        view: EventTimelineItemView,
        itemId: String,
        attendeeCounter: Int
    ) {
        // The icon and counter update at once from the bound count, before the callback reports
        // the change. A bound count of 3 shows 2.
        setUnFavoriteIconRes(view)
        setUpAttendance(view, attendeeCounter - 1)
        callback?.onEventTimelineItemUnfavorite(itemId)
    }

    open fun handleOnUnFavoriteClickListener(
        view: EventTimelineItemView,
        itemId: String,
        attendeeCounter: Int
    ) {
        setFavoriteIconRes(view)
        // A bound count of 0 becomes 1 and makes the counter visible.
        setUpAttendance(view, attendeeCounter + 1)
        callback?.onEventTimelineItemFavorite(itemId)
    }

    open fun setFavoriteIconRes(view: EventTimelineItemView) {
        view.setIconRes(
            R.drawable.ic_ccl_fav_icon_on,
            R.string.ccl_event_timeline_item_favorite_icon_is_favorite_content_description
        )
    }

    open fun setUnFavoriteIconRes(view: EventTimelineItemView) {
        view.setIconRes(
            R.drawable.ic_ccl_fav_icon_off,
            R.string.ccl_event_timeline_item_favorite_icon_is_not_favorite_content_description
        )
    }

    open fun setUpAttendance(view: EventTimelineItemView, count: Int) {
        // Zero or negative counts hide the counter instead of showing "0".
        if (count > 0) {
            view.setAttendanceCounter(count.toString())
        } else {
            view.hideAttendanceCounter()
        }
    }

    fun areItemsTheSame(oldItem: BaseTimelineItem, newItem: BaseTimelineItem): Boolean {
        return when {
            oldItem is EventTimelineItem && newItem is EventTimelineItem ->
                oldItem.id == newItem.id
            // Headers have no ID, so their title is their identity.
            oldItem is HeaderTimelineItem && newItem is HeaderTimelineItem ->
                oldItem.title == newItem.title
            // Only one no-data row can exist, so any two count as the same.
            oldItem is NoDataTimelineItem && newItem is NoDataTimelineItem -> true
            else -> false
        }
    }
}
