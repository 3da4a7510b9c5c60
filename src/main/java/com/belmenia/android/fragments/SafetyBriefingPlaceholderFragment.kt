package com.belmenia.android.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.adapters.TitleToolbarFragmentAdapter
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclmuster.ui.SafetyBriefingLandingPageFragment

class SafetyBriefingPlaceholderFragment :
        TitleToolbarFragmentAdapter(SafetyBriefingLandingPageFragment.newInstance()),
        CarnivalActivity.DrawerFragment {

    private var fragment: SafetyBriefingLandingPageFragment? = null

    /**
     * The drawer shows the wrapped toolbar fragment, not this adapter itself.
     */
    override fun getFragment(): Fragment {
        return toolbarFragment
    }

    override fun getTitleString(context: Context?): String {
        return initialTitle
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.SafetyBriefing
    }

    /**
     * The instance created and stored in fragment is never returned; the getter always returns
     * toolbarFragment cast to SafetyBriefingLandingPageFragment, which holds because the
     * constructor passes one in.
     */
    val safetyBriefingLandingPageFragment: SafetyBriefingLandingPageFragment
        get() {
            if (fragment == null) {
                fragment = SafetyBriefingLandingPageFragment()
            }
            return toolbarFragment as SafetyBriefingLandingPageFragment
        }
}
