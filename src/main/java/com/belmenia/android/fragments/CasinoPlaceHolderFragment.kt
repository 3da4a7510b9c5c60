package com.belmenia.android.fragments

import android.content.Context

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.adapters.TitleToolbarFragmentAdapter
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment

/**
 * The casino landing fragment is made once per placeholder and handed to the toolbar adapter.
 */
class CasinoPlaceHolderFragment() : TitleToolbarFragmentAdapter(CasinoLandingFragment.newInstance()), CarnivalActivity.DrawerFragment {

    override fun getFragment(): Fragment {
        // Returns the toolbar wrapper built by the adapter, not the landing fragment itself.
        return toolbarFragment
    }

    override fun getTitleString(context: Context?): String {
        // The context is ignored; the title comes from the adapter.
        return initialTitle
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.Casino
    }

    @ColorRes
    override fun getStatusBarColorRes(): Int {
        // The status bar and toolbar use the same color so the two blend into one bar.
        return R.color.ccl_carnival_tuxedo_black
    }

    @ColorRes
    override fun getToolbarColorRes(): Int {
        return R.color.ccl_carnival_tuxedo_black
    }

    override fun isAlphaToolbarSupportEnabled(): Boolean {
        return true
    }
}
