package com.belmenia.android.viewholders.youth

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.android.R
import com.belmenia.android.models.events.TagsItem
import com.belmenia.android.utils.StringUtils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class EventTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Every branch sets the icon's visibility, so a recycled holder never shows a stale icon
     * state. Without a valid icon URL, the icon is hidden.
     */
    fun onBind(tagsItem: TagsItem) {


        val icon = tagsItem.icon

        icon?.let {

            val url = StringUtils.sanitizeUrl(it)

            if (url.isNotEmpty()) {
                // The icon becomes visible only after Picasso loads it. A failed load hides it, so
                // no broken placeholder is shown.
                Picasso.with(itemView.context).load(url).into(itemView.findViewById<ImageView>(R.id.iv_event_tag_icon), object : Callback {
                    override fun onSuccess() {
                        itemView.findViewById<ImageView>(R.id.iv_event_tag_icon).visibility = View.VISIBLE
                    }

                    override fun onError() {
                        itemView.findViewById<ImageView>(R.id.iv_event_tag_icon).visibility = View.GONE
                    }
                })
            } else {
                itemView.findViewById<ImageView>(R.id.iv_event_tag_icon).visibility = View.GONE
            }
        } ?: run {
            itemView.findViewById<ImageView>(R.id.iv_event_tag_icon).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.tv_event_tag_title).text = tagsItem.name
        itemView.findViewById<TextView>(R.id.tv_event_tag_title).contentDescription =
            if (adapterPosition == 0)
                itemView.resources.getString(R.string.tag_announce_important_event_information, tagsItem.name)
            else
                tagsItem.name

        // When color is null or empty the tint is cleared, so a recycled view does not keep the
        // previous tag's tint. A malformed color string makes Color.parseColor throw.
        tagsItem.color?.takeIf { it.isNotEmpty() }?.let {
            ViewCompat.setBackgroundTintList(itemView, ColorStateList.valueOf(Color.parseColor(it)))
        } ?: run {
            ViewCompat.setBackgroundTintList(itemView, null)
        }
    }
}
