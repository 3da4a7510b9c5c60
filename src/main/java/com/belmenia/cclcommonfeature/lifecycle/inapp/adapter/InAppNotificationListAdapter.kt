package com.belmenia.cclcommonfeature.lifecycle.inapp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.presenter.InAppNotificationListPresenter
import com.belmenia.cclcommonfeature.lifecycle.inapp.adapter.viewholder.InAppNotificationItemViewHolder
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem

class InAppNotificationListAdapter(
    private var presenter: InAppNotificationListPresenter,
    private var list: List<InAppNotificationItem> = emptyList()
) : RecyclerView.Adapter<InAppNotificationItemViewHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InAppNotificationItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.ccl_notification_list_item, parent, false)
        return InAppNotificationItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: InAppNotificationItemViewHolder, position: Int) {
        presenter.onBindViewHolder(list[position], holder)
    }

    fun updateData(newList: List<InAppNotificationItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = list.size
            override fun getNewListSize(): Int = newList.size
            // Rows count as the same item when their ids match; duplicate ids in one list can make
            // the computed moves ambiguous.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return list[oldItemPosition].id == newList[newItemPosition].id
            }

            // Always false, so every row whose id survives is rebound on each update, even when
            // nothing in it changed.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                false
        }
        // The diff must be computed before list is replaced, since both callbacks read the old
        // list through the list field.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        list = newList
        // Dispatching after the swap means the change notifications see the new list when rows are
        // rebound.
        diffResult.dispatchUpdatesTo(this)
    }
}
