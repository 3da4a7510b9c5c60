package com.belmenia.cclevent.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.HeaderTimelineItemView

import kotlinx.android.extensions.LayoutContainer

/**
 * View Holder for the header items in the timeline list
 */
internal class HeaderTimelineItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView),
    LayoutContainer,
    HeaderTimelineItemView {
    /**
     * Exposes itemView as the container so synthetic view lookups resolve against this row.
     */
    override val containerView: View?
        get() = itemView

    /**
     * Assumes the inflated layout contains ccl_favorite_header_title; otherwise the lookup returns
     * null and this throws.
     */
    override fun setHeaderTitle(title: String) {
        itemView.findViewById<TextView>(R.id.ccl_favorite_header_title).text = title
    }
}
