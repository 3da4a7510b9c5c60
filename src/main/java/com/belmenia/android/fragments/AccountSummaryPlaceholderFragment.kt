package com.belmenia.android.fragments

import android.content.Context

import androidx.fragment.app.Fragment

import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclloyalty.feature.landing.ui.fragment.LoyaltyLandingFragment
import com.belmenia.cclnavigator.navigation.parameter.AccountSummaryScreenType

class AccountSummaryPlaceholderFragment : CarnivalActivity.DrawerFragment {
    /**
     * Holds only the instance made by the latest getFragment call.
     */
    private var fragment: LoyaltyLandingFragment? = null
    override fun getFragment(): Fragment {
        // Each call builds a new landing fragment opened on the Statement screen, replacing the
        // one kept before.
        fragment = LoyaltyLandingFragment.newInstance(AccountSummaryScreenType.Statement)
        return fragment as LoyaltyLandingFragment
    }

    /**
     * Unlike the other drawer fragments, this one needs a non-null context to resolve its title.
     */
    override fun getTitleString(context: Context): String {
        return context.getString(R.string.ccl_loyalty_fragment_title)
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.AccountSummary
    }
}
