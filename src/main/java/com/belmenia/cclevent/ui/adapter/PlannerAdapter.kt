package com.belmenia.cclevent.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.adapter.viewholder.PlannerEventItemViewHolder
import com.belmenia.cclevent.ui.adapter.viewholder.PlannerLastItemViewHolder
import com.belmenia.cclevent.ui.adapter.viewholder.PlannerTargetedMarketingItemViewHolder
import com.belmenia.cclevent.ui.model.planner.PlannerLastItem
import com.belmenia.cclevent.ui.model.planner.PlannerTargetedMarketingItem
import com.belmenia.cclevent.ui.model.planner.base.BasePlannerItem
import com.belmenia.cclevent.ui.presenter.PlannerPresenter

/**
 * Adapter for the Planner list.
 */
internal class PlannerAdapter(private val presenter: PlannerPresenter,
                              private var list: List<BasePlannerItem> = ArrayList())
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly; any item type not matched here falls back to the event layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is PlannerLastItem -> R.layout.ccl_planner_last_list_item
            is PlannerTargetedMarketingItem -> R.layout.ccl_planner_offer_list_item
            else -> R.layout.ccl_planner_event_list_item
        }
    }

    /**
     * Must map every view type returned by getItemViewType; an unmatched id still gets an event
     * holder, inflated with that id as its layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.ccl_planner_last_list_item ->
                PlannerLastItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            R.layout.ccl_planner_offer_list_item ->
                PlannerTargetedMarketingItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
            else ->
                PlannerEventItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        }
    }

    /**
     * Binding is delegated to the presenter, which receives the whole list and must cast the
     * holder to the type chosen for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, list, position)
    }

    /**
     * Updates the [list] based on the diff.
     */
    fun updateData(newList: List<BasePlannerItem>) {
        // The diff runs synchronously on the calling thread while list still holds the old items;
        // the old-item lookups depend on that.
        DiffUtil
                .calculateDiff(object : DiffUtil.Callback() {

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return presenter.areItemsTheSame(list[oldItemPosition], newList[newItemPosition])
                    }

                    override fun getOldListSize() = list.size

                    override fun getNewListSize() = newList.size

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        return presenter.areContentsTheSame(list[oldItemPosition], newList[newItemPosition])
                    }

                }).let { diffResult ->
                    list = newList
                    diffResult.dispatchUpdatesTo(this)
                }
    }
}
