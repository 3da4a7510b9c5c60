package com.belmenia.android.adapters

import androidx.fragment.app.Fragment
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment

/**
 * Exposes the title values of the toolbar fragment it was given. The initial title is always
 * empty.
 */
abstract class TitleToolbarFragmentAdapter(private val fragment: CclToolbarFragment) : Fragment() {
    private val EMPTY_TEXT = ""

    fun getToolbarFragment(): CclToolbarFragment {
        return fragment
    }

    fun getInitialTitle(): String {
        return EMPTY_TEXT
    }

    fun getDefaultTitle(): String {
        return fragment.toolbarTitle
    }

    fun getGroupIdTitle(): String {
        return fragment.productFeatureTitleGroupId
    }

    fun getKeyTitle(): String {
        return fragment.productFeatureTitleKey
    }
}
