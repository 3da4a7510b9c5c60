package com.belmenia.android.foryourinformation.ui.fragment

import android.content.Context

import androidx.fragment.app.Fragment

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.fragment.ExpandableCardFragment

class GoodToKnowDrawerFragment : CarnivalActivity.DrawerFragment {
    /**
     * The title is resolved once from the application context when the instance is created, so a
     * later locale change is not reflected.
     */
    private var defaultForYourInformationTitle: String = CarnivalApplication.getContext().getString(
        R.string.good_to_know_title_resource)
    /**
     * The context argument is ignored and may be null.
     */
    override fun getTitleString(context: Context?): String {
        return defaultForYourInformationTitle
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.FYI
    }

    override fun getFragment(): Fragment {
        // The same resolved title is passed to the expandable card source, so the drawer entry and
        // the card show the same text.
        return ExpandableCardFragment.newInstance(ExpandableCardInteractorSourceType.ForYourInformation(defaultForYourInformationTitle, true),
                R.style.LightCclTheme)
    }
}
