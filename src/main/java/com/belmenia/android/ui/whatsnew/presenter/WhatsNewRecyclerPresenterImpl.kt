package com.belmenia.android.ui.whatsnew.presenter

import com.belmenia.android.ui.whatsnew.adapter.viewholder.view.WhatsNewItemView
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData
import com.belmenia.android.utils.StringUtils
import com.squareup.picasso.Picasso

class WhatsNewRecyclerPresenterImpl(
    private val picasso: Picasso
) : WhatsNewRecyclerPresenter {

    override var list = listOf<WhatsNewItemData>()
    override fun onBindViewHolder(holder: WhatsNewItemView, position: Int) {
        // Throws if position is outside the current list, so the adapter count must come from
        // getListSize after the last update.
        val item = list[position]
        holder.setTitle(item.title)
        holder.setContent(item.content)
        val imageUrl = item.iconUrl
        // An empty URL hides the icon rather than loading it, so recycled holders do not keep an
        // earlier item's icon.
        if (imageUrl.isNotEmpty()) {
            holder.setIcon(imageUrl, picasso)
        } else {
            holder.hideIcon()
        }

        // The accessibility text joins title and content, e.g. "Offers. New deals" for title
        // "Offers" and content "New deals".
        holder.setContentDescription(getItemDescription(item))
    }

    override fun updateData(newList: List<WhatsNewItemData>) {
        // Swaps the reference only; the adapter still has to be notified to redraw.
        list = newList
    }

    override fun getListSize() = list.size


    private fun getItemDescription(item: WhatsNewItemData): String {
        return "${item.title}. ${item.content}"
    }

    private fun getSanitizedUrl(item: WhatsNewItemData): String {
        return StringUtils.sanitizeUrl(item.iconUrl)
    }
}
