/*
 * Feeds a RecyclerView with a mixed list of InboxNotificationState items. getItemViewType maps
 * each item's subtype to a view type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the holder back by item subtype. setItems replaces the whole list at
 * once.
 */
package com.belmenia.cclcommonfeature.lifecycle.inbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.inbox.domain.model.InboxNotificationState
import com.belmenia.cclcommonfeature.lifecycle.inbox.viewholder.InboxHeaderItemViewHolder
import com.belmenia.cclcommonfeature.lifecycle.inbox.viewholder.InboxItemViewHolder
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.squareup.picasso.Picasso

/**
 * The inbox list: section headers and notification cards; a tap on a card goes to the listener.
 */
class InboxListAdapter(
    private val listener: InboxItemViewHolderListener,
    private val picasso: Picasso
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into every notification view holder, which reports taps with the tapped notification.
     */
    interface InboxItemViewHolderListener {
        fun onItemClicked(notification: NotificationEntity)
    }

    private var items: List<InboxNotificationState> = emptyList()

    /**
     * Keeps the given list reference and redraws every row. There is no diffing, so changes are
     * not animated.
     */
    fun setItems(newItems: List<InboxNotificationState>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type decides which holder onCreateViewHolder builds. The casts in onBindViewHolder
     * hold as long as this when and that one agree.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is InboxNotificationState.InboxHeaderData -> VIEW_TYPE_HEADER
            is InboxNotificationState.InboxNotificationData -> VIEW_TYPE_NOTIFICATION
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than header gets the notification holder, which also receives the
        // listener and the Picasso instance.
        return if (viewType == VIEW_TYPE_HEADER) {
            InboxHeaderItemViewHolder(inflater.inflate(R.layout.ccl_inbox_list_item_header, parent, false))
        } else {
            InboxItemViewHolder(
                listener,
                inflater.inflate(R.layout.ccl_inbox_notification_list_item, parent, false),
                picasso
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is InboxNotificationState.InboxHeaderData -> (holder as InboxHeaderItemViewHolder).bindItem(item.title)
            is InboxNotificationState.InboxNotificationData -> (holder as InboxItemViewHolder).bindItem(item)
        }
    }

    companion object {
        /**
         * These values only need to differ from each other; they are not resource ids.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_NOTIFICATION = 1
    }
}
