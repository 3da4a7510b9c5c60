package com.belmenia.android.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belmenia.android.R
import com.belmenia.android.models.precruise.PackagesAndDealsItem
import com.belmenia.android.viewholders.precruise.PackagesAndDealsViewHolder

/**
 * Holds its own copy of the items, filled only through setData. Taps on an item pass its target
 * URL to the callback.
 */
open class PackagesAndDealsRecyclerViewAdapter(
        val callback: Callback) : RecyclerView.Adapter<PackagesAndDealsViewHolder>(),
        PackagesAndDealsViewHolder.Callback {

    private val listItems: ArrayList<PackagesAndDealsItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackagesAndDealsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.precruise_packages_and_deals_item, parent, false)
        return PackagesAndDealsViewHolder(view, this)
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: PackagesAndDealsViewHolder, position: Int) {
        holder.onBind(listItems[position])
    }

    override fun onPackageAndDealItemClicked(targetUrl: String) {
        callback.onPackageAndDealItemClicked(targetUrl)
    }

    /**
     * Replaces all items and redraws the whole list. An empty list clears it.
     */
    fun setData(items: List<PackagesAndDealsItem>) {
        listItems.clear()
        listItems.addAll(0, items)
        notifyDataSetChanged()
    }

    interface Callback {
        fun onPackageAndDealItemClicked(targetUrl: String)
    }
}
