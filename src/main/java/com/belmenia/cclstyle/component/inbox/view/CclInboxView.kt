/*
 * Inflates one inbox list item through view binding and fills it from data each time a non-null
 * value is assigned.
 */
package com.belmenia.cclstyle.component.inbox.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.inbox.model.InboxItemData
import com.belmenia.cclstyle.databinding.CclInboxListItemBinding
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Picasso

/**
 * Inbox message card. Set picasso before data; an unread message shows the unread mark and a bold
 * title.
 */
class CclInboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CclInboxListItemBinding.inflate(LayoutInflater.from(context), this, true)

    var picasso: Picasso? = null

    /**
     * Assigning null keeps the content shown last; only a non-null value rebinds.
     */
    var data: InboxItemData? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }

    private fun bind(item: InboxItemData) = with(binding) {
        titleItem.text = item.title
        // Read messages get the normal style explicitly, so a card rebound from unread to read
        // loses the bold.
        titleItem.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
        subtitleItem.text = item.subtitle
        if (item.subtitle.isEmpty()) subtitleItem.makeItGone() else subtitleItem.makeItVisible()
        contentItem.text = item.content
        dateItem.text = item.date
        if (item.isRead) readStatusIconItem.makeItGone() else readStatusIconItem.makeItVisible()
        // The default icon goes first, so a message with an empty url, or with no Picasso set,
        // shows it rather than an earlier message's image.
        iconItem.setImageResource(R.drawable.ic_ccl_inbox)
        if (item.iconUrl.isNotEmpty()) {
            picasso?.load(item.iconUrl)?.placeholder(R.drawable.ic_ccl_inbox)?.into(iconItem)
        }
    }
}
