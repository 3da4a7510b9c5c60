package com.belmenia.android.adapters

import androidx.fragment.app.Fragment
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment

/**
 * Exposes the title values of the toolbar fragment it was given. The initial title is always
 * empty.
 */
abstract class TitleToolbarFragmentAdapter(private val fragment: CclToolbarFragment) : Fragment() {
    private val EMPTY_TEXT = ""

    val toolbarFragment: CclToolbarFragment
        get() = fragment

    val initialTitle: String
        get() = EMPTY_TEXT

    fun getDefaultTitle(): String {
        return fragment.getToolbarTitle()
    }

    fun getGroupIdTitle(): String {
        return fragment.getProductFeatureTitleGroupId()
    }

    fun getKeyTitle(): String {
        return fragment.getProductFeatureTitleKey()
    }
}
