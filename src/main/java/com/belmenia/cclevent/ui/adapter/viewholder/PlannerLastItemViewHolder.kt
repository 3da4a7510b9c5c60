package com.belmenia.cclevent.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.view.PlannerLastItemView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible

import kotlinx.android.extensions.LayoutContainer

/**
 * View Holder for the last items in the planner.
 */
internal class PlannerLastItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView),
    LayoutContainer,
    PlannerLastItemView {

    /**
     * Backs LayoutContainer with the holder's own itemView.
     */
    override val containerView: View?
        get() = itemView

    /**
     * Holders are recycled, so setting text also forces visibility, undoing an earlier hideTopText
     * on the same view.
     */
    override fun setTopText(stringResourceId: Int) {
        itemView.findViewById<TextView>(R.id.planner_last_list_item_top_text).text = itemView.context.getString(stringResourceId)
        itemView.findViewById<TextView>(R.id.planner_last_list_item_top_text).makeItVisible()
    }

    override fun hideTopText() {
        itemView.findViewById<TextView>(R.id.planner_last_list_item_top_text).makeItGone()
    }

    /**
     * Re-shows the bottom text in case a recycled row had it hidden; no hide counterpart exists
     * here.
     */
    override fun setBottomText(stringResourceId: Int) {
        itemView.findViewById<TextView>(R.id.planner_last_list_item_bottom_text).text = itemView.context.getString(stringResourceId)
        itemView.findViewById<TextView>(R.id.planner_last_list_item_bottom_text).makeItVisible()
    }

    /**
     * Replaces the whole row's accessibility description; the last of this and the team variant to
     * be called wins.
     */
    override fun setContentDescription(contDescResourceId: Int) {
        itemView.contentDescription = itemView.context.getString(contDescResourceId)
    }

    /**
     * teamName is formatted into the string resource, which should contain one placeholder for it.
     */
    override fun setEndOfVoyageTeamContentDescription(contDescResourceId: Int, teamName: String) {
        itemView.contentDescription = itemView.context.getString(contDescResourceId, teamName)
    }

    override fun setIcon(iconResourceId: Int) {
        itemView.findViewById<ImageView>(R.id.planner_last_list_item_icon).setImageResource(iconResourceId)
    }

    /**
     * The listener is routed through the AppDynamics instrumentation call instead of
     * setOnClickListener directly; the passed lambda runs on each click.
     */
    override fun setLastItemOnClickListener(onClickFun: () -> Unit) {
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, View.OnClickListener { onClickFun() })
    }

    /**
     * Passing null clears any listener left on a recycled row.
     */
    override fun removeLastItemOnClickListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, null)
    }

    override fun setArrow() {
        itemView.findViewById<ImageView>(R.id.planner_last_list_item_arrow).makeItVisible()
    }

    override fun hideArrow() {
        itemView.findViewById<ImageView>(R.id.planner_last_list_item_arrow).makeItGone()
    }

    /**
     * Like the other setters, re-shows the view because hideTeamNameText may have run on this
     * holder before.
     */
    override fun setTeamNameText(teamNameStringResId: Int, teamName: String) {
        itemView.findViewById<TextView>(R.id.planner_last_list_item_team_name).text = itemView.context.getString(teamNameStringResId, teamName)
        itemView.findViewById<TextView>(R.id.planner_last_list_item_team_name).makeItVisible()
    }

    override fun hideTeamNameText() {
        itemView.findViewById<TextView>(R.id.planner_last_list_item_team_name).makeItGone()
    }
}
