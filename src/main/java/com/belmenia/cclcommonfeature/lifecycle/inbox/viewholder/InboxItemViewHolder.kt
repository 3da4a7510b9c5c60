package com.belmenia.cclcommonfeature.lifecycle.inbox.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcommonfeature.databinding.CclInboxListItemBinding
import com.belmenia.cclcommonfeature.lifecycle.inbox.adapter.InboxListAdapter
import com.belmenia.cclcommonfeature.lifecycle.inbox.domain.model.InboxNotificationState
import com.belmenia.cclstyle.component.inbox.view.CclInboxView
import com.squareup.picasso.Picasso

class InboxItemViewHolder(
    private val listener: InboxListAdapter.InboxItemViewHolderListener,
    inboxView: View,
    private val picasso: Picasso
) : RecyclerView.ViewHolder(inboxView) {

    /**
     * Only the inbox card inside the item binding is kept, since all binding happens on that view.
     */
    private val cardBinder: CclInboxView =
        CclInboxListItemBinding.bind(itemView).inboxData

    fun bindItem(
        item: InboxNotificationState.InboxNotificationData
    ) {
        cardBinder.picasso = picasso
        cardBinder.data = item.inboxData
        // The listener is replaced on each bind so a recycled holder reports the notification it
        // currently shows.
        cardBinder.setOnClickListener {
            listener.onItemClicked(item.notificationData)
        }
    }
}
