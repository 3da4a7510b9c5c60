/*
 * Keeps screen readers on the top fragment: after each back stack change the listener passes the
 * fragment list on, and setupForAccessibility marks the last fragment that has a view as readable
 * and hides the rest.
 */
package com.belmenia.cclutil.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Calls [onChanged] with the manager's fragments, bottom first, after each back stack change. */
fun FragmentManager.setupBackStackChangedListener(onChanged: (List<Fragment>) -> Unit) {
    addOnBackStackChangedListener { onChanged(fragments) }
}

/**
 * Screen readers read only the top fragment: the views of the fragments under it (added, not
 * replaced) are hidden from accessibility.
 */
fun setupForAccessibility(fragments: List<Fragment>) {
    // Fragments whose view is not created yet are skipped, so requireView below cannot throw, and
    // the last fragment that has a view is the one left readable.
    val withViews = fragments.filter { it.view != null }
    withViews.forEachIndexed { index, fragment ->
        fragment.requireView().importantForAccessibility = if (index == withViews.lastIndex) {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
