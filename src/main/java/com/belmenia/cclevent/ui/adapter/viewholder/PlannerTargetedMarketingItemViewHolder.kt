package com.belmenia.cclevent.ui.adapter.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerTargetedMarketingItemView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

/**
 * Binds one targeted-marketing offer row; every setter looks its view up again by id, so a setter
 * can be called in any order and the row reflects only the latest call.
 */
class PlannerTargetedMarketingItemViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer, PlannerTargetedMarketingItemView {

    override fun setItemContentDescription(contDescResId: Int,
                                           contentDescription: String,
                                           position: Int,
                                           listSize: Int) {
        // The string resource must take three format arguments in this order: description,
        // position, list size; position is passed as given, so a caller wanting "1 of 5" must pass
        // 1, not the zero-based index.
        itemView.contentDescription =
                itemView.context.getString(contDescResId,
                    contentDescription,
                    position.toString(),
                    listSize.toString())
    }

    override fun setPreCardLabel(label: String) {
        with(itemView) {
            findViewById<TextView>(R.id.planner_offer_list_item_pre_card_header).text = label
            findViewById<TextView>(R.id.planner_offer_list_item_pre_card_header).makeItVisible()
        }
    }

    override fun hidePreCardLabel() {
        with(itemView) { findViewById<TextView>(R.id.planner_offer_list_item_pre_card_header).makeItGone() }
    }

    override fun setIcon(picasso: Picasso, iconUrl: String, picassoCallback: Callback) {
        with(itemView) {
            // Clears any tint left by setIconTint on a recycled row, so a loaded bitmap shows in
            // its own colours unless a tint is applied after this call.
            findViewById<ImageView>(R.id.planner_offer_list_item_icon).imageTintList = null
            picasso.load(iconUrl).into(findViewById<ImageView>(R.id.planner_offer_list_item_icon), picassoCallback)
            findViewById<ImageView>(R.id.planner_offer_list_item_icon).makeItVisible()
        }
    }

    /**
     * Replaces the whole tint list with one colour for every state; calling setIcon afterwards
     * removes it again.
     */
    override fun setIconTint(colorResId: Int) {
        with(itemView) {
            findViewById<ImageView>(R.id.planner_offer_list_item_icon)
                    .imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        colorResId
                    )
                )
        }
    }

    override fun hideIcon() {
        with(itemView) { findViewById<ImageView>(R.id.planner_offer_list_item_icon).makeItGone() }
    }

    override fun setHeader(header: String) {
        with(itemView) {
            findViewById<TextView>(R.id.planner_offer_list_item_header).text = header
            findViewById<TextView>(R.id.planner_offer_list_item_header).makeItVisible()
        }
    }

    override fun hideHeader() {
        with(itemView) { findViewById<TextView>(R.id.planner_offer_list_item_header).makeItGone() }
    }

    override fun setTitle(title: String) {
        with(itemView) {
            findViewById<TextView>(R.id.planner_offer_list_item_title).text = title
            findViewById<TextView>(R.id.planner_offer_list_item_title).makeItVisible()
        }
    }

    override fun hideTitle() {
        with(itemView) { findViewById<TextView>(R.id.planner_offer_list_item_title).makeItGone() }
    }

    override fun setSubTitle(subTitle: String) {
        with(itemView) {
            findViewById<TextView>(R.id.planner_offer_list_item_sub_title).text = subTitle
            findViewById<TextView>(R.id.planner_offer_list_item_sub_title).makeItVisible()
        }
    }

    override fun hideSubTitle() {
        with(itemView) { findViewById<TextView>(R.id.planner_offer_list_item_sub_title).makeItGone() }
    }

    /**
     * attendeeAlphaResId is accepted but not read here; only text, left line and body background
     * change.
     */
    override fun setColorsIsFinished(textColorResId: Int,
                                     backgroundResId: Int,
                                     lineColorResId: Int,
                                     attendeeAlphaResId: Int) {
        with(itemView) {
            findViewById<TextView>(R.id.planner_offer_list_item_header)
                    .setTextColor(ContextCompat.getColor(context, textColorResId))
            findViewById<TextView>(R.id.planner_offer_list_item_title)
                    .setTextColor(ContextCompat.getColor(context, textColorResId))
            findViewById<TextView>(R.id.planner_offer_list_item_sub_title)
                    .setTextColor(ContextCompat.getColor(context, textColorResId))
            findViewById<View>(R.id.planner_offer_list_item_left_line)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            lineColorResId
                        )
                    )
            findViewById<ConstraintLayout>(R.id.planner_offer_list_item_body)
                    .setBackgroundResource(backgroundResId)
        }
    }

    /**
     * Unlike the finished state, the header and left line take the item's own colour string rather
     * than a resource.
     */
    override fun setColorsIsActive(textColorResId: Int,
                                   backgroundResId: Int,
                                   itemColor: String,
                                   attendeeAlphaResId: Int) {
        with(itemView) {
            // Color.parseColor throws IllegalArgumentException for anything other than forms such
            // as "#RRGGBB" or "#AARRGGBB" or a known colour name, so a malformed itemColor fails
            // the bind.
            findViewById<TextView>(R.id.planner_offer_list_item_header)
                    .setTextColor(Color.parseColor(itemColor))
            findViewById<TextView>(R.id.planner_offer_list_item_title)
                    .setTextColor(ContextCompat.getColor(context, textColorResId))
            findViewById<TextView>(R.id.planner_offer_list_item_sub_title)
                    .setTextColor(ContextCompat.getColor(context, textColorResId))
            findViewById<View>(R.id.planner_offer_list_item_left_line)
                    .setBackgroundColor(Color.parseColor(itemColor))
            findViewById<ConstraintLayout>(R.id.planner_offer_list_item_body)
                    .setBackgroundResource(backgroundResId)
        }
    }

    /**
     * Each call replaces the previous listener, so a recycled row never fires an earlier item's
     * action.
     */
    override fun setTargetedMarketingOfferOnClickListener(onClickFun: () -> Unit) {
        itemView.setOnClickListener { onClickFun.invoke() }
    }
}
