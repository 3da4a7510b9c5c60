/*
 * Builds a two-page ViewPager titled food and drink, tied to a TabLayout, and opens on the page
 * its argument picks. Each page is a RecyclerView whose RowsAdapter is filled through the source's
 * loadPage callback. Rows are shown by type: venue, action, and anything else with the message
 * layout. The callback and source are plain fields set by the host after creation, so they are
 * null until set and lost when the fragment is recreated.
 */
package com.belmenia.ccldining.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belmenia.ccldining.R
import com.belmenia.ccldining.callbacks.CclDiningPagerTabCallback
import com.belmenia.ccldining.callbacks.CclDiningPagesSource
import com.belmenia.ccldining.details.ui.activity.DiningMenuActivity
import com.belmenia.ccldining.model.FoodActionItem
import com.belmenia.ccldining.model.FoodMessageItem
import com.belmenia.ccldining.model.FoodVenueItem
import com.google.android.material.tabs.TabLayout

/**
 * Food and drink tabs over a two-page pager; reports every selected tab to the callback. Each page
 * lists the rows its source gives.
 */
class DiningPagerFragment : Fragment() {

    /**
     * Null until the host sets it; page changes before then are not reported.
     */
    private var diningPagerCallback: CclDiningPagerTabCallback? = null
    /**
     * Read when each page is created and when an action row is tapped; while null, a new page
     * stays empty and taps do nothing.
     */
    private var pagesSource: CclDiningPagesSource? = null

    fun setDiningPagerCallback(callback: CclDiningPagerTabCallback) {
        diningPagerCallback = callback
    }

    fun setDiningPagesSource(source: CclDiningPagesSource) {
        pagesSource = source
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_fragment_dining_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.dining_pager_view_pager)
        // The titles list sets both the page count, two, and the tab labels.
        pager.adapter = DiningPagesAdapter(listOf(getString(R.string.ccl_dining_tab_food), getString(R.string.ccl_dining_tab_drink)))
        // setupWithViewPager takes the tab labels from getPageTitle, so the adapter must be set
        // first.
        view.findViewById<TabLayout>(R.id.dining_pager_tabs).setupWithViewPager(pager)
        // Missing arguments or a missing key both count as left, so only an explicit false opens
        // on page 1.
        pager.currentItem = if (arguments?.getBoolean(ARG_LEFT_TAB_SELECTED, true) != false) 0 else 1
        // The listener is added after the current item is set, so the first page is not reported;
        // the host sets its first title itself.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                diningPagerCallback?.onTabSelected(position)
            }
        })
    }

    /**
     * One page per title: a list of the rows the source gives.
     */
    private inner class DiningPagesAdapter(private val pages: List<String>) : PagerAdapter() {

        override fun getCount() = pages.size

        override fun getPageTitle(position: Int): CharSequence = pages[position]

        /**
         * Inflates the page, adds it to the container and returns the view itself as the page's
         * key, which isViewFromObject compares by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context)
                .inflate(R.layout.ccl_dining_pager_page, container, false) as RecyclerView
            val rows = RowsAdapter()
            page.layoutManager = LinearLayoutManager(container.context)
            page.adapter = rows
            container.addView(page)
            // The lambda keeps this page's own RowsAdapter, so each call replaces only this page's
            // rows.
            pagesSource?.loadPage(this@DiningPagerFragment, position) { rows.show(it) }
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // A removed page is rebuilt by instantiateItem, which calls loadPage again.
            container.removeView(item as View)
        }

        override fun isViewFromObject(view: View, item: Any) = view === item
    }

    /**
     * A page's rows: venues (a venue with menus opens them), messages and actions.
     */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Starts empty, so a page shows nothing until the source first calls back.
         */
        private var rows: List<Any> = emptyList()

        fun show(rows: List<Any>) {
            this.rows = rows
            // Every row is rebound, since no difference between the old and new lists is worked
            // out.
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        /**
         * The layout id doubles as the view type, so onCreateViewHolder inflates straight from
         * viewType; a row that is neither venue nor action gets the message layout.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is FoodVenueItem -> R.layout.ccl_dining_venue_item
            is FoodActionItem -> R.layout.ccl_dining_action_item
            else -> R.layout.ccl_dining_message_item
        }

        /**
         * A bare holder; views are looked up on every bind instead of being kept.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            // A row that is none of the three types matches no branch, so no values are bound to
            // it.
            when (val row = rows[position]) {
                is FoodVenueItem -> {
                    view.findViewById<TextView>(R.id.dining_venue_title).text = row.title
                    // Time and place are hidden when null or empty.
                    showText(view.findViewById(R.id.dining_venue_time), row.time)
                    showText(view.findViewById(R.id.dining_venue_place), row.place)
                    // The listener is set on every bind, to null for a venue without menus, so a
                    // reused view does not keep an earlier venue's listener.
                    view.setOnClickListener(if (row.menus.isEmpty()) null else View.OnClickListener {
                        DiningMenuActivity.startActivity(activity, row.title, row.menus)
                    })
                }
                is FoodActionItem -> (view as TextView).apply {
                    text = row.text
                    // With a null theme the colour is read from the resources alone.
                    setTextColor(resources.getColor(row.textColorRes, null))
                    setBackgroundResource(row.backgroundRes)
                    // A disabled view does not deliver clicks, so the listener below fires only
                    // for an enabled action.
                    isEnabled = row.isEnabled
                    // The tapped row goes back to the source together with this fragment; the
                    // source decides what happens.
                    setOnClickListener { pagesSource?.onActionSelected(this@DiningPagerFragment, row) }
                }
                is FoodMessageItem -> {
                    view.findViewById<TextView>(R.id.dining_message_text).text = row.text
                    view.findViewById<ImageView>(R.id.dining_message_icon).setImageResource(row.iconRes)
                }
            }
        }

        /**
         * Sets the text even when hiding the view, so a reused view holds no text from an earlier
         * row.
         */
        private fun showText(view: TextView, text: String?) {
            view.text = text
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val ARG_LEFT_TAB_SELECTED = "ARG_LEFT_TAB_SELECTED"

        @JvmStatic
        fun newInstance(leftTabSelected: Boolean) = DiningPagerFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_LEFT_TAB_SELECTED, leftTabSelected) }
        }
    }
}
