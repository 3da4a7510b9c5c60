/*
 * Checks the filter panel. It is a toggle that opens and closes the panel, a row of category
 * checkboxes that can be combined, and youth items that exclude the categories. Each test builds a
 * fresh view with the recording callback and two categories, "Sports" already selected, plus one
 * youth item. It then clicks through toggle, apply and clear, and checks the reported list, the
 * open and close events and the count shown in the toggle title.
 */
package com.belmenia.cclstyle.component

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.filter.callback.CclFilterViewCallback
import com.belmenia.cclstyle.component.filter.model.FilterItem
import com.belmenia.cclstyle.component.filter.model.FilterListData
import com.belmenia.cclstyle.component.filter.model.SingleFilterItem
import com.belmenia.cclstyle.component.filter.view.CclFilterView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilterViewTest {

    /**
     * The views are inflated under this theme wrapper rather than under the bare application
     * context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CclToolbarTheme)
    /**
     * The open and close events are recorded in order, so a test can assert both that they
     * happened and in which sequence.
     */
    private val events = mutableListOf<String>()
    /**
     * This holds the list from the latest onFilterApplied call; it stays null until apply or clear
     * fires.
     */
    private var applied: List<FilterItem>? = null
    private val callback = object : CclFilterViewCallback {
        override fun onFilterOpen() {
            events.add("open")
        }

        override fun onFilterClose() {
            events.add("close")
        }

        override fun onFilterApplied(appliedFilterList: List<FilterItem>) {
            applied = appliedFilterList
        }
    }

    private val music = FilterItem("Music", "Music", "Music", isSelected = false)
    private val sports = FilterItem("Sports", "Sports", "Sports", isSelected = true)
    /**
     * This is a SingleFilterItem, which the assertions compare inside List<FilterItem>, so it is a
     * subtype of FilterItem.
     */
    private val kidsClub = SingleFilterItem("camp", "", "Camp", "Ages 2-5", R.drawable.ccl_image_placeholder, "Camp, for Ages: 2 to 5", false)

    /**
     * The callback is set before the data, so any events raised while the view is being set up
     * would be recorded too.
     */
    private fun filterView() = CclFilterView(context).apply {
        setCallBack(callback)
        setData(FilterListData(listOf(music, sports), listOf(kidsClub)))
    }

    /**
     * This assumes the categories are direct CheckBox children of the container, in the same order
     * as the list passed to setData.
     */
    private fun CclFilterView.categoryBox(index: Int) =
        findViewById<LinearLayout>(R.id.ccl_filter_categories).getChildAt(index) as CheckBox

    @Test
    fun categoriesCombineAndApplyReportsThemAndClosesThePanel() {
        val view = filterView()
        // Only "Sports" starts selected, so the toggle title is built with a count of 1.
        assertEquals(context.getString(R.string.ccl_filter_title_with_count, 1), view.findViewById<TextView>(R.id.ccl_filter_toggle).text.toString())

        view.findViewById<View>(R.id.ccl_filter_toggle).performClick()
        assertTrue(view.isPanelOpen)
        view.categoryBox(0).performClick()
        // Checking "Music" and pressing apply should report both categories in list order and
        // close the panel, and the title count rises to 2.
        view.findViewById<View>(R.id.ccl_filter_apply).performClick()

        assertEquals(listOf(music, sports), applied)
        assertFalse(view.isPanelOpen)
        assertEquals(listOf("open", "close"), events)
        assertEquals(context.getString(R.string.ccl_filter_title_with_count, 2), view.findViewById<TextView>(R.id.ccl_filter_toggle).text.toString())
    }

    @Test
    fun youthItemStandsAloneAndClearReportsNothing() {
        val view = filterView()
        // Choosing the youth item clears the preselected "Sports" box and leaves the youth item as
        // the only selection.
        view.findViewById<LinearLayout>(R.id.ccl_filter_youth).getChildAt(0).performClick()
        assertFalse(view.categoryBox(1).isChecked)
        assertEquals(listOf<FilterItem>(kidsClub), view.getSelectedFilters())

        // Checking a category deselects the youth item again, so youth items and categories are
        // never selected together.
        view.categoryBox(0).performClick()
        assertFalse(kidsClub.isSelected())
        assertEquals(listOf(music), view.getSelectedFilters())

        // Clear reports an empty list through onFilterApplied, not through a separate callback.
        view.findViewById<View>(R.id.ccl_filter_clear).performClick()
        assertEquals(emptyList<FilterItem>(), applied)

        view.setResultCount(1)
        // A count of 1 takes the singular wording.
        assertEquals("1 result", view.findViewById<TextView>(R.id.ccl_filter_result_count).text.toString())
    }
}
