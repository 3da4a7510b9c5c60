/*
 * Renders one event row and implements EventTimelineItemView, so the presenter can fill it without
 * knowing the widgets. Every setter looks its view up with findViewById on each call; nothing is
 * cached. Most setters come in show/hide pairs because RecyclerView reuses holders, so whatever
 * one bind hides, a later bind must show again. setTags is outside the contract and is called by
 * EventTimelineAdapter after the presenter has bound the row.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.component.eventtimeline.adapter.viewholder.view.EventTimelineItemView
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.squareup.picasso.Picasso

import kotlinx.android.extensions.LayoutContainer

/**
 * View Holder for the event rows of a timeline (ccl_event_timeline_list_item).
 */
internal class EventTimelineItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView),
    LayoutContainer,
    EventTimelineItemView {

    /**
     * Returns itemView, so the kotlinx LayoutContainer extensions look views up inside this row.
     */
    override val containerView: View?
        get() = itemView

    override fun setTime(time: String) {
        itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_time).text = time
    }

    override fun setTitle(title: String) {
        itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_title).text = title
    }

    override fun setLocation(location: String) {
        itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_location).text = location
    }

    /**
     * The lines are made invisible rather than gone, so the dot keeps its place in the row.
     */
    override fun setTopTimeline() {
        itemView.findViewById<View>(R.id.ccl_event_timeline_item_top_line).visibility = View.VISIBLE
    }

    override fun hideTopTimeline() {
        itemView.findViewById<View>(R.id.ccl_event_timeline_item_top_line).visibility = View.INVISIBLE
    }

    override fun setBottomTimeline() {
        itemView.findViewById<View>(R.id.ccl_event_timeline_item_bottom_line).visibility = View.VISIBLE
    }

    override fun hideBottomTimeline() {
        itemView.findViewById<View>(R.id.ccl_event_timeline_item_bottom_line).visibility = View.INVISIBLE
    }

    override fun setIconRes(iconRes: Int, contentDescriptionRes: Int) {
        itemView.findViewById<ImageView>(R.id.ccl_event_timeline_item_favorite_icon).apply {
            setImageResource(iconRes)
            // The description is resolved from the resource through the view's own context.
            contentDescription = context.getString(contentDescriptionRes)
        }
    }

    override fun setAttendanceCounter(counter: String) {
        itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_attendance).apply {
            text = counter
            // Made visible again here because hideAttendanceCounter uses GONE, and the holder may
            // come from a row that hid it.
            visibility = View.VISIBLE
        }
    }

    override fun hideAttendanceCounter() {
        itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_attendance).visibility = View.GONE
    }

    override fun setItemContentDescription(
        contentDescriptionRes: Int,
        contentDescription: String,
        attendeeCounter: Int,
        position: Int,
        listSize: Int
    ) {
        // Formats the resource with four arguments in the order the interface states; for example,
        // row text, 12 attendees, position 3 and 10 rows fill the placeholders in that order.
        itemView.contentDescription = itemView.context.getString(
            contentDescriptionRes,
            contentDescription,
            attendeeCounter,
            position,
            listSize
        )
    }

    override fun setFavoriteActions(onFavoriteClick: () -> Unit) {
        // setOnClickListener replaces the previous listener, so each bind drops the action of the
        // item the holder showed before.
        itemView.findViewById<ImageView>(R.id.ccl_event_timeline_item_favorite_icon)
            .setOnClickListener { onFavoriteClick() }
    }

    override fun setItemOnClickListener(onClick: () -> Unit) {
        itemView.setOnClickListener { onClick() }
    }

    /**
     * Shows the tag names (e.g. reservation required) under the location, with the first tag's
     * icon; no tags hide the line.
     */
    fun setTags(tags: List<TagItem>, picasso: Picasso?) {
        val tagText = itemView.findViewById<TextView>(R.id.ccl_event_timeline_item_tags)
        val tagIcon = itemView.findViewById<ImageView>(R.id.ccl_event_timeline_item_tag_icon)
        // With no tags both views are hidden and the method returns early, which also clears a
        // recycled row.
        if (tags.isEmpty()) {
            tagText.visibility = View.GONE
            tagIcon.visibility = View.GONE
            return
        }
        // Names are joined with a comma and a space; for example, tags named A and B give A, B.
        tagText.text = tags.joinToString(", ") { it.name }
        tagText.visibility = View.VISIBLE
        val iconUrl = tags.first().icon
        // Only the first tag's icon is used. Without a Picasso instance or with an empty icon URL
        // the icon is hidden while the text stays.
        if (picasso != null && iconUrl.isNotEmpty()) {
            picasso.load(iconUrl).into(tagIcon)
            tagIcon.visibility = View.VISIBLE
        } else {
            tagIcon.visibility = View.GONE
        }
    }
}
