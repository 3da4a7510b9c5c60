/*
 * Contract that a module implements to build its fragment from a typed key; NavigatorHelper calls
 * it.
 */
package com.belmenia.cclnavigator.navigation

import androidx.fragment.app.Fragment

/** Creates the fragment for a key of type [T]. */
interface NavigatorFragmentResolver<T : NavigatorFragmentKey> {
    fun newInstance(key: T): Fragment
}
