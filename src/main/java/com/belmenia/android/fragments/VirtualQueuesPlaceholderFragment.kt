package com.belmenia.android.fragments

import android.content.Context

import androidx.fragment.app.Fragment

import com.belmenia.android.activities.CarnivalActivity
import com.belmenia.android.adapters.TitleToolbarFragmentAdapter
import com.belmenia.android.models.DrawerItem
import com.belmenia.cclvirtualqueue.ui.fragment.VirtualQueueLandingFragment

/**
 * A drawer placeholder fragment that wraps the virtual queue landing page
 **/

class VirtualQueuesPlaceholderFragment : TitleToolbarFragmentAdapter(VirtualQueueLandingFragment.newInstance()),
    CarnivalActivity.DrawerFragment {

    /**
     * The wrapped fragment is returned, so the virtual queue landing page is what gets shown for
     * this drawer item.
     */
    override fun getFragment(): Fragment = toolbarFragment

    /**
     * The title comes from the wrapped fragment's initial title, so the context is not used.
     */
    override fun getTitleString(context: Context?): String = this.initialTitle

    override fun getDrawerItemType(): DrawerItem.DrawerItemType = DrawerItem.DrawerItemType.VirtualQueues
}
