package com.belmenia.cclcommonfeature.lifecycle.inbox.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcommonfeature.databinding.CclInboxListItemHeaderBinding

class InboxHeaderItemViewHolder(
    inboxView: View
) : RecyclerView.ViewHolder(inboxView) {

    /**
     * Binds to the existing item view rather than inflating, so the adapter must inflate the
     * header layout.
     */
    private val itemHeaderBinder: CclInboxListItemHeaderBinding =
        CclInboxListItemHeaderBinding.bind(itemView)

    fun bindItem(
        item: String
    ) {
        itemHeaderBinder.txtInboxHeaderTitle.text = item
    }
}
