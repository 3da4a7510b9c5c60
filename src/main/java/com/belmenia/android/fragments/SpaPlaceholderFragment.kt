package com.belmenia.android.fragments

import android.content.Context

import androidx.fragment.app.Fragment

import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclspa.ui.fragments.landingpage.SpaLandingPageFragment

/**
 * A drawer placeholder fragment that provides the spa landing page
 **/

class SpaPlaceholderFragment : Fragment(), CarnivalActivity.DrawerFragment {

    /**
     * Each call returns a new SpaLandingPageFragment, not this placeholder.
     */
    override fun getFragment(): Fragment {
        return SpaLandingPageFragment()
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType = DrawerItem.DrawerItemType.Spa

    override fun getTitleString(context: Context?): String {
        // The title is the fixed text "Spa"; the context is not used.
        return "Spa"
    }
}
