package com.belmenia.android.ui.whatsnew.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.ui.whatsnew.adapter.viewholder.view.WhatsNewItemView
import com.squareup.picasso.Picasso

class WhatsNewItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view), WhatsNewItemView {

    /**
     * Views are looked up on each call rather than cached, so every setter works on whatever row
     * this holder currently shows.
     */
    override fun setTitle(title: String) {
        itemView.findViewById<TextView>(R.id.item_whats_new_takeover_title).text = title
    }

    override fun setContent(content: String) {
        itemView.findViewById<TextView>(R.id.item_whats_new_takeover_content).text = content
    }

    override fun setIcon(url: String, picasso: Picasso) {
        with(itemView.findViewById<ImageView>(R.id.item_whats_new_takeover_icon_image)) {
            // Recycled holders may have been hidden by hideIcon, so visibility is restored here,
            // not only in the layout.
            picasso.load(url).into(this)
            visibility = View.VISIBLE
        }
    }

    override fun hideIcon() {
        // INVISIBLE rather than GONE keeps the icon's space, so text stays aligned across rows
        // with and without icons.
        itemView.findViewById<ImageView>(R.id.item_whats_new_takeover_icon_image).visibility = View.INVISIBLE
    }

    override fun setContentDescription(description: String) {
        itemView.findViewById<ConstraintLayout>(R.id.item_whats_new_takeover_container).contentDescription = description
    }
}
