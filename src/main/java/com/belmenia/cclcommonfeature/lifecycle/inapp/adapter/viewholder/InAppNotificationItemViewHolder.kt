package com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import kotlinx.android.extensions.LayoutContainer

class InAppNotificationItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), LayoutContainer, InAppNotificationItemView {

    override fun setTitle(title: String) {
        itemView.findViewById<TextView>(R.id.notification_list_item_title).text = title
    }

    override fun setTitleColor(titleResColor: Int) {
        itemView.findViewById<TextView>(R.id.notification_list_item_title).setTextColor(
            ContextCompat.getColor(itemView.context, titleResColor)
        )
    }

    override fun showTitle() {
        itemView.findViewById<TextView>(R.id.notification_list_item_title).makeItVisible()
    }

    override fun hideTitle() {
        itemView.findViewById<TextView>(R.id.notification_list_item_title).makeItGone()
    }

    override fun setDescription(description: String) {
        itemView.findViewById<TextView>(R.id.notification_list_item_description).text = description
    }

    override fun showDescription() {
        itemView.findViewById<TextView>(R.id.notification_list_item_description).makeItVisible()
    }

    override fun hideDescription() {
        itemView.findViewById<TextView>(R.id.notification_list_item_description).makeItGone()
    }

    override fun setCancelIcon(cancelIconRes: Int) {
        itemView.findViewById<ImageView>(R.id.notification_list_item_cancel).setImageResource(cancelIconRes)
    }


    /**
     * Returns itemView so the synthetic view lookups from LayoutContainer resolve against this
     * row.
     */
    override val containerView: View?
        get() = itemView

    override fun setCallback(onClick: () -> Unit) {
        // Clicks go through InstrumentationCallbacks so they are also reported to the AppDynamics
        // agent; a tap anywhere on the row opens the notification.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView) { onClick() }
    }

    override fun setCancelCallback(onClick: () -> Unit) {
        // The cancel icon gets its own listener, so tapping it removes the notification instead of
        // triggering the row click.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView.findViewById<ImageView>(R.id.notification_list_item_cancel)) { onClick() }
    }
}
