/*
 * Checks four list-like components: the day selector, the tab layout, the attendance avatar row
 * and the tag list. All views use the same themed application context and are never attached to an
 * activity. Each test sets data through the component's own setter and then reads the generated
 * child views by index: their selected state, text, background colour and content description.
 * Interaction tests record callback events in a list so that both the content and the order of
 * events can be asserted.
 */
package com.belmenia.cclstyle.component

import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.attendance.model.AttendanceData
import com.belmenia.cclstyle.component.attendance.view.CclAttendanceView
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.ccldayselector.callback.ICclDaySelectorViewCallBack
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorData
import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem
import com.belmenia.cclstyle.component.ccldayselector.view.CclDaySelectorView
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import com.belmenia.cclstyle.component.ccltag.view.CclTagListView
import com.belmenia.cclstyle.component.tabs.view.CclTabLayoutView
import com.belmenia.cclstyle.component.tabs.view.ICclTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListViewsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CclToolbarTheme)

    @Test
    fun daySelectorMarksTheSelectedDayAndReportsTapsOnlyWhileEnabled() {
        // The first day has a second line of text and the second has null there.
        val days = listOf(
            DaySelectorItem("05/01", "Day 1", "Miami", false),
            DaySelectorItem("05/02", "Day 2", null, true)
        )
        val tapped = mutableListOf<String>()
        val selector = CclDaySelectorView(context)
        selector.setCallBack(object : ICclDaySelectorViewCallBack {
            override fun onDaySelectorTabItemClicked(item: DaySelectorItem) {
                tapped.add(item.id)
            }
        })
        // Index 1 is the preselected day, so only the second child should be marked selected.
        selector.setData(DaySelectorData(1, days))
        val row = selector.getChildAt(0) as LinearLayout
        assertEquals(listOf(false, true), (0 until row.childCount).map { row.getChildAt(it).isSelected })
        // A day with a second line shows it below the label, separated by a newline.
        assertEquals("Day 1\nMiami", (row.getChildAt(0) as TextView).text.toString())

        // While the selector is disabled a tap must reach no callback, so the recorded list stays
        // empty.
        selector.isEnabled = false
        row.getChildAt(0).performClick()
        assertEquals(emptyList<String>(), tapped)

        selector.isEnabled = true
        row.getChildAt(0).performClick()
        assertEquals(listOf("05/01"), tapped)
        // A tap while enabled both reports the item and moves selectedPosition to the tapped
        // index.
        assertEquals(0, selector.selectedPosition)
    }

    @Test
    fun tabLayoutReportsTheSelectedAndTheLeftTab() {
        val tabs = CclTabLayoutView(context)
        tabs.addTab(tabs.newTab().setText("What's happening"))
        tabs.addTab(tabs.newTab().setText("Planner"))
        val events = mutableListOf<String>()
        // The callback is added after the tabs so that the automatic selection of the first added
        // tab is not recorded.
        tabs.addCallback(object : ICclTabView {
            override fun onTabSelected(tabIndex: Int) {
                events.add("selected $tabIndex")
            }

            override fun onTabUnselected(tabIndex: Int) {
                events.add("left $tabIndex")
            }
        })
        tabs.getTabAt(1)?.select()
        // TabLayout reports the tab being left before the newly selected one, which gives this
        // order.
        assertEquals(listOf("left 0", "selected 1"), events)
    }

    @Test
    fun attendanceShowsInitialsUpToTheMaximumAndCountsTheRest() {
        // Six avatars with distinct first names, all sharing the surname "lee".
        val guests = (1..6).map { AvatarItem("id$it", "", "ann$it", "lee") }
        val view = CclAttendanceView(context)
        // With a maximum of 4, three slots show avatars and the last slot shows a counter for the
        // rest: 6 − 3 = 3, so "+3".
        view.updateData(AttendanceData(guests, 4))

        assertEquals(4, view.childCount)
        assertEquals("+3", (view.getChildAt(3) as TextView).text.toString())
        // Each avatar slot is a group whose first child holds the initials, uppercased here from
        // "ann1" and "lee".
        assertEquals("AL", ((view.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        // The content description counts every guest, not only the ones shown.
        assertEquals("6 guests attending", view.contentDescription)

        // When the guests exactly fill the maximum, all four slots are avatars and no counter is
        // shown.
        view.updateData(AttendanceData(guests.take(4), 4))
        assertEquals(4, view.childCount)
        assertTrue(view.getChildAt(3) is android.view.ViewGroup)
    }

    @Test
    fun tagsTakeTheirColourOrTheDefaultOne() {
        val view = CclTagListView(context)
        // The first tag has a valid hex colour; the second has a string that cannot be parsed and
        // must fall back to the default colour.
        view.updateData(
            listOf(
                TagItem("1", "Reservation required", "#D0021B", "", "reservation"),
                TagItem("2", "Adults only", "not a colour", "", "adults")
            )
        )
        assertEquals(2, view.childCount)
        val colours = (0 until view.childCount).map {
            (view.getChildAt(it).background as GradientDrawable).color!!.defaultColor
        }
        // A six-digit hex colour parses as opaque, which is why the expected value carries the
        // 0xFF alpha byte.
        assertEquals(listOf(0xFFD0021B.toInt(), context.getColor(R.color.ccl_carnival_blue)), colours)
    }

    @Test
    fun aTagWithoutAColourTakesTheDefaultOne() {
        val view = CclTagListView(context)
        // An empty colour string takes the same default as an unparseable one.
        view.updateData(listOf(TagItem("3", "Family", "", "", "family")))
        assertEquals(1, view.childCount)
        assertEquals(
            context.getColor(R.color.ccl_carnival_blue),
            (view.getChildAt(0).background as GradientDrawable).color!!.defaultColor
        )
    }
}
