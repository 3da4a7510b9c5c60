package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.models.precruise.SideDrawerMenuItem
import com.belmenia.android.viewholders.precruise.SideDrawerViewHolder

/**
 * Side drawer menu. A row tap sends the item's target URL on as a nav drawer click.
 */
open class SideDrawerRecyclerViewAdapter(
        val callback: Callback) : RecyclerView.Adapter<SideDrawerViewHolder>(),
        SideDrawerViewHolder.Callback {

    private val listItems: ArrayList<SideDrawerMenuItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideDrawerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.side_drawer_menu_item, parent, false)
        return SideDrawerViewHolder(view, this)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: SideDrawerViewHolder, position: Int) {
        holder.onBind(listItems[position])
    }

    override fun onSideMenuItemClicked(targetUrl: String) {
        callback.onNavDrawerItemClicked(targetUrl)
    }

    /**
     * Replaces all items and redraws the whole list. An empty input leaves the drawer empty.
     */
    fun setData(items: List<SideDrawerMenuItem>) {
        listItems.clear()
        listItems.addAll(0, items)
        notifyDataSetChanged()
    }

    interface Callback {
        fun onNavDrawerItemClicked(target: String)
    }
}
