/*
 * Tests string and list extensions, and setupBackStackChangedListener, which hides every fragment
 * view below the top one from accessibility services.
 */
package com.belmenia.cclutil.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun wordsAreCapitalized() {
        // Each word becomes first letter upper case and the rest lower. Runs of spaces are kept,
        // so "mary  ann" keeps its double space.
        assertEquals("John Smith", "jOHN SMITH".capitalizeWords())
        assertEquals("Mary  Ann", "mary  ann".capitalizeWords())
    }

    @Test
    fun containsIgnoresCase() {
        assertTrue(listOf("Shows", "Kids").containsCaseInsensitive("kids"))
        // Only whole elements match, not substrings: "show" does not match "Shows".
        assertFalse(listOf("Shows").containsCaseInsensitive("show"))
    }

    @Test
    fun onlyTheTopFragmentStaysReadableAfterBackStackChanges() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().use { controller ->
            val manager = controller.get().supportFragmentManager
            // The listener is set before any transaction so that it sees the back stack change.
            manager.setupBackStackChangedListener { setupForAccessibility(it) }
            val bottom = ViewFragment()
            val top = ViewFragment()
            // bottom is added without the back stack. top is added with it, committed
            // asynchronously and run by executePendingTransactions, which is the change the
            // listener reacts to.
            manager.beginTransaction().add(android.R.id.content, bottom).commitNow()
            manager.beginTransaction().add(android.R.id.content, top).addToBackStack(null).commit()
            manager.executePendingTransactions()

            // NO_HIDE_DESCENDANTS on the lower view makes screen readers skip it and all of its
            // children, while the top view stays AUTO.
            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, bottom.requireView().importantForAccessibility)
            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, top.requireView().importantForAccessibility)

            // Popping removes top, and the listener must put bottom back to AUTO.
            manager.popBackStackImmediate()
            assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, bottom.requireView().importantForAccessibility)
        }
    }

    /**
     * A minimal fragment whose bare View is enough for requireView() and its
     * importantForAccessibility.
     */
    class ViewFragment : Fragment() {
        override fun onCreateView(
            inflater: android.view.LayoutInflater,
            container: android.view.ViewGroup?,
            savedInstanceState: android.os.Bundle?
        ): View = View(inflater.context)
    }
}
