/*
 * Robolectric checks of the two dining screens. The tabbed dining activity, started through its
 * left-tab intent, must open on the first page and keep its window title matched to the page
 * shown, including after recreation. The menu activity must list the menus passed in its intent
 * extras under the given title, and it must finish during setup when no menu list is passed. Each
 * test builds its activity from an intent and runs it through setup, and use closes the controller
 * when the block ends.
 */
package com.belmenia.ccldining

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.belmenia.ccldining.details.ui.activity.DiningMenuActivity
import com.belmenia.ccldining.ui.activity.DiningActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiningScreensTest {

    @Test
    fun diningOpensOnTheFoodTabAndItsTitleFollowsTheSelectedTab() {
        // The left tab is page 0 of the pager, so the assertions below expect item 0 and the food
        // title.
        val intent = DiningActivity.getIntentWithLeftTabSelected(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(DiningActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val pager = activity.findViewById<ViewPager>(R.id.dining_pager_view_pager)
            assertEquals(0, pager.currentItem)
            assertEquals(activity.getString(R.string.ccl_dining_tab_food), activity.title)

            // ViewPager reports a programmatic change of currentItem to its page-change listeners,
            // so the title is expected to change without any swipe.
            pager.currentItem = 1
            assertEquals(activity.getString(R.string.ccl_dining_tab_drink), activity.title)

            // Recreated (a rotation), the title still names the tab shown, on either tab.
            for ((tab, title) in listOf(1 to R.string.ccl_dining_tab_drink, 0 to R.string.ccl_dining_tab_food)) {
                // The pager is looked up again on every pass because recreate replaces the
                // activity, and views held from the old instance are no longer the ones on screen.
                // Drink is tried first and food second, so both tabs are checked across
                // recreation.
                controller.get().findViewById<ViewPager>(R.id.dining_pager_view_pager).currentItem = tab
                controller.recreate()
                // After recreate, controller.get() returns the new instance, so the title is read
                // from the recreated activity.
                assertEquals(controller.get().getString(title), controller.get().title)
            }
        }
    }

    @Test
    fun diningMenuListsTheMenusUnderItsTitle() {
        // The extras are passed under their literal keys. Each list entry is expected to show the
        // last path segment of its URL without the .pdf extension, so the two URLs give lunch and
        // dinner in the order they were passed.
        val intent = Intent(RuntimeEnvironment.getApplication(), DiningMenuActivity::class.java)
            .putExtra("EXTRA_TITLE", "Lido Grill")
            .putStringArrayListExtra("EXTRA_MENU_LIST", arrayListOf("https://menus.test/lunch.pdf", "https://menus.test/dinner.pdf"))
        Robolectric.buildActivity(DiningMenuActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            // These ids come from the cclstyle package's R class rather than from this module's.
            assertEquals("Lido Grill", activity.findViewById<TextView>(com.belmenia.cclstyle.R.id.ccl_pdf_title).text)
            val list = activity.findViewById<android.widget.LinearLayout>(com.belmenia.cclstyle.R.id.ccl_pdf_list)
            // Every child of the list is expected to be a TextView, one per menu, in the order of
            // the extra.
            assertEquals(listOf("lunch", "dinner"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        }
    }

    @Test
    fun diningMenuWithoutMenusClosesAtOnce() {
        // Only the title is passed. With no EXTRA_MENU_LIST the activity is expected to call
        // finish during setup, and isFinishing reports that.
        val intent = Intent(RuntimeEnvironment.getApplication(), DiningMenuActivity::class.java)
            .putExtra("EXTRA_TITLE", "Lido Grill")
        Robolectric.buildActivity(DiningMenuActivity::class.java, intent).setup().use { controller ->
            assertTrue(controller.get().isFinishing)
        }
    }
}
