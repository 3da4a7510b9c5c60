package com.belmenia.android.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.models.DrawerItem
import com.belmenia.ccldining.callbacks.CclDiningPagerTabCallback
import com.belmenia.ccldining.ui.fragment.DiningPagerFragment

/**
 * Wraps a DiningPagerFragment so it can sit in the drawer and keeps the action bar title in step
 * with the pager's selected tab.
 */
class DiningPlaceholderFragment : CarnivalActivity.DrawerFragment, CclDiningPagerTabCallback {

    private var fragment: DiningPagerFragment? = null
    private var startWithLeftTabSelected = true

    override fun getFragment(): Fragment {
        // A new pager is built on every call and replaces the stored reference, so tab callbacks
        // and getDiningPagerFragment only reach the latest one.
        fragment = DiningPagerFragment()
        fragment!!.setDiningPagerCallback(this)
        return fragment!!
    }

    override fun getTitleString(context: Context): String {
        // Before any tab event this always yields the food title, because startWithLeftTabSelected
        // is never changed here.
        return (if (startWithLeftTabSelected)
            context.getString(R.string.tab_food)
        else
            context.getString(R.string.tab_drink))
    }

    override fun getDrawerItemType(): DrawerItem.DrawerItemType {
        return DrawerItem.DrawerItemType.FoodAndDrink
    }

    override fun onTabSelected(tabPosition: Int) {
        val activity = fragment?.activity
        // Does nothing while the pager is detached or hosted outside a CarnivalActivity; position
        // 0 maps to food, any other position to drink.
        if (activity is CarnivalActivity) {
            activity.setActionBarTitle(if (tabPosition == 0)
                fragment?.getString(R.string.tab_food)
            else
                fragment?.getString(R.string.tab_drink))
        }
    }

    fun getDiningPagerFragment(): DiningPagerFragment? {
        return fragment
    }
}
