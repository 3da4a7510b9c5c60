/*
 * Supplies the events screen's two pages and relays tab changes to them. The three setters affect
 * only pages not yet created. FragmentPagerAdapter reuses an existing fragment for a position and
 * calls getItem only when none exists, whereas titles are recomputed on each request.
 * instantiateItem and destroyItem keep the pages array in step with the live fragments, which
 * onTabChanged walks.
 */
package com.belmenia.cclevent.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.fragment.FavoriteFragment
import com.belmenia.cclevent.ui.fragment.PlannerFragment
import com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment
import com.belmenia.cclevent.ui.fragment.callback.CclEventTabCallback

/**
 * The two pages of the events screen: What's Happening on the left, and on the right the planner
 * or, with the planner turned off, the favourites.
 */
class EventPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    /**
     * Read by getItem; set these before the pager first asks for a page.
     */
    private var selectedTargetId: String = ""
    private var selectedCategories: Array<String> = emptyArray()
    /**
     * False until set, so the right page defaults to favourites.
     */
    private var isPlannerActive: Boolean = false

    /**
     * The pages that exist right now, by position, so a tab change can reach them.
     */
    private val pages = SparseArray<Fragment>()

    fun setSelectedTargetId(targetId: String) {
        selectedTargetId = targetId
    }

    fun setSelectedCategories(categories: Array<String>) {
        selectedCategories = categories
    }

    fun setIsPlannerActive(isActive: Boolean) {
        isPlannerActive = isActive
    }

    override fun getCount(): Int = PAGE_COUNT

    /**
     * Any position other than 0 is the right page; with the count fixed at 2, only position 1
     * reaches the else branches.
     */
    override fun getItem(position: Int): Fragment =
        if (position == LEFT_TAB_POSITION) {
            WhatsHappeningFragment.newInstance(selectedTargetId, selectedCategories)
        } else if (isPlannerActive) {
            PlannerFragment.newInstance()
        } else {
            FavoriteFragment.newInstance()
        }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(
            if (position == LEFT_TAB_POSITION) {
                R.string.ccl_events_whats_happening_tab_title
            } else if (isPlannerActive) {
                R.string.ccl_events_my_planner_tab_title
            } else {
                R.string.ccl_events_favorite_tab_title
            }
        )

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment the fragment manager already holds instead of calling
        // getItem, and it is recorded here all the same.
        val fragment = super.instantiateItem(container, position) as Fragment
        pages.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removing the entry first stops onTabChanged from reaching a page that is being
        // destroyed.
        pages.remove(position)
        super.destroyItem(container, position, item)
    }

    /**
     * Tells the page at [tabIndex] it is selected and every other page that it is not.
     */
    fun onTabChanged(tabIndex: Int) {
        for (index in 0 until pages.size()) {
            // Pages that do not implement CclEventTabCallback are skipped. Example: with both
            // pages present and tabIndex 1, the left page is told it is unselected and the right
            // page that it is selected.
            val page = pages.valueAt(index) as? CclEventTabCallback ?: continue
            if (pages.keyAt(index) == tabIndex) {
                page.onTabSelected()
            } else {
                page.onTabUnselected()
            }
        }
    }

    private companion object {
        const val PAGE_COUNT = 2
        const val LEFT_TAB_POSITION = 0
    }
}
