package com.belmenia.ccldining.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belmenia.ccldining.R
import com.belmenia.ccldining.callbacks.CclDiningPagerTabCallback
import com.google.android.material.tabs.TabLayout

/**
 * Food and drink tabs over a two-page pager; reports every selected tab to the callback.
 */
class DiningPagerFragment : Fragment() {

    private var diningPagerCallback: CclDiningPagerTabCallback? = null

    fun setDiningPagerCallback(callback: CclDiningPagerTabCallback) {
        diningPagerCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ccl_fragment_dining_pager, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.dining_pager_view_pager)
        pager.adapter = DiningPagesAdapter(
            listOf(
                getString(R.string.ccl_dining_tab_food) to getString(R.string.ccl_dining_food_page_text),
                getString(R.string.ccl_dining_tab_drink) to getString(R.string.ccl_dining_drink_page_text)
            )
        )
        view.findViewById<TabLayout>(R.id.dining_pager_tabs).setupWithViewPager(pager)
        pager.currentItem = if (arguments?.getBoolean(ARG_LEFT_TAB_SELECTED, true) != false) 0 else 1
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                diningPagerCallback?.onTabSelected(position)
            }
        })
    }

    /**
     * One page per (title, text) pair.
     */
    private class DiningPagesAdapter(private val pages: List<Pair<String, String>>) : PagerAdapter() {

        override fun getCount() = pages.size

        override fun getPageTitle(position: Int): CharSequence = pages[position].first

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = LayoutInflater.from(container.context)
                .inflate(R.layout.ccl_dining_pager_page, container, false) as TextView
            page.text = pages[position].second
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun isViewFromObject(view: View, item: Any) = view === item
    }

    companion object {
        private const val ARG_LEFT_TAB_SELECTED = "ARG_LEFT_TAB_SELECTED"

        @JvmStatic
        fun newInstance(leftTabSelected: Boolean) = DiningPagerFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_LEFT_TAB_SELECTED, leftTabSelected) }
        }
    }
}
