package com.belmenia.android.ui.whatsnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.ui.whatsnew.adapter.viewholder.WhatsNewItemViewHolder
import com.belmenia.android.ui.whatsnew.model.WhatsNewItemData
import com.belmenia.android.ui.whatsnew.presenter.WhatsNewRecyclerPresenter

/**
 * Holds no list of its own: item count and binding both come from the presenter, so the
 * presenter's data is the only source of rows.
 */
class WhatsNewRecyclerAdapter(
    private val presenter: WhatsNewRecyclerPresenter
) : RecyclerView.Adapter<WhatsNewItemViewHolder>() {

    /**
     * Every row shares one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewItemViewHolder {
        return WhatsNewItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_whats_new_takeover,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WhatsNewItemViewHolder, position: Int) {
        presenter.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int = presenter.getListSize()

    /**
     * The presenter must be updated before notifying, otherwise the rebind would read the old list
     * and count.
     */
    fun updateData(newList: List<WhatsNewItemData>) {
        presenter.updateData(newList)
        notifyDataSetChanged()
    }
}
