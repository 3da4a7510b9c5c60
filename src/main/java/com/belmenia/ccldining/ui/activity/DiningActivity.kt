/*
 * Places a DiningPagerFragment in its container once, hands it the injected page source and itself
 * as the tab callback, and retitles itself on every tab change. The first title is set directly,
 * because the pager reports only later selections.
 */
package com.belmenia.ccldining.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.ccldining.R
import com.belmenia.ccldining.callbacks.CclDiningPagerTabCallback
import com.belmenia.ccldining.callbacks.CclDiningPagesSource
import com.belmenia.ccldining.ui.fragment.DiningPagerFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Hosts the dining pager on its own screen, its pages filled by the source the app provides; the
 * title follows the selected tab.
 */
class DiningActivity : AppCompatActivity(), CclDiningPagerTabCallback {

    @Inject
    lateinit var pagesSource: CclDiningPagesSource

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ccl_activity_dining)
        // Defaults to true, so an intent without the extra opens on the food tab.
        val leftTabSelected = intent.getBooleanExtra(EXTRA_LEFT_TAB_SELECTED, true)
        // After a configuration change the restored fragment is reused instead of adding a second
        // one; a new one is added with commitNow, so the setters below reach an attached fragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.dining_fragment_container) as? DiningPagerFragment
            ?: DiningPagerFragment.newInstance(leftTabSelected).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.dining_fragment_container, it)
                    .commitNow()
            }
        // Set again on every onCreate, because these are plain fields that a recreated fragment
        // does not keep.
        fragment.setDiningPagerCallback(this)
        fragment.setDiningPagesSource(pagesSource)
        // true maps to tab 0 (food), false to tab 1 (drink).
        onTabSelected(if (leftTabSelected) 0 else 1)
    }

    override fun onTabSelected(tabPosition: Int) {
        // Any position other than 0 shows the drink title.
        title = getString(if (tabPosition == 0) R.string.ccl_dining_tab_food else R.string.ccl_dining_tab_drink)
    }

    companion object {
        private const val EXTRA_LEFT_TAB_SELECTED = "EXTRA_LEFT_TAB_SELECTED"

        /**
         * Always sets the extra to true, the same as the default when it is absent.
         */
        @JvmStatic
        fun getIntentWithLeftTabSelected(context: Context?): Intent =
            Intent(context, DiningActivity::class.java).putExtra(EXTRA_LEFT_TAB_SELECTED, true)
    }
}
