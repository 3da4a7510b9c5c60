/*
 * Starts the events screen and builds the intents that choose its first tab, target filter and
 * date. The intents carry three extras that onCreate turns into the pager fragment's arguments. An
 * absent extra gives an empty target, the left tab or an empty date. Other modules reach the
 * planner tab through the navigator resolver, which reuses the same intent builder.
 */
package com.belmenia.cclevent.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belmenia.cclevent.ui.fragment.EventPagerFragment
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * Events screen: hosts [EventPagerFragment] (What's Happening and the planner or favourites) under
 * the shared toolbar.
 */
class EventActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its pager back from the fragment manager.
        if (savedInstanceState == null) {
            // Example: an intent from getIntentWithRightTabSelected with a date yields a pager
            // that starts on the right tab with that date and an empty target.
            addFragment(
                EventPagerFragment.newInstance(
                    targetId = intent.getStringExtra(EXTRA_TARGET_ID) ?: "",
                    startWithLeftTabSelected = intent.getBooleanExtra(EXTRA_START_WITH_LEFT_TAB, true),
                    selectedShortDate = intent.getStringExtra(EXTRA_SHORT_DATE) ?: ""
                )
            )
        }
    }

    /**
     * Opens the planner tab for [NavigatorIntentKey.Planner].
     */
    class PlannerActivityNavigator : NavigatorIntentResolver<NavigatorIntentKey.Planner> {
        /**
         * Nothing from the key is used, so the planner always opens without a date.
         */
        override fun getIntent(context: Context, key: NavigatorIntentKey.Planner): Intent =
            getIntentWithRightTabSelected(context)
    }

    companion object {
        /**
         * These extra names are private, so callers must build the intent through the companion's
         * methods.
         */
        private const val EXTRA_TARGET_ID = "extra_target_id"
        private const val EXTRA_START_WITH_LEFT_TAB = "extra_start_with_left_tab"
        private const val EXTRA_SHORT_DATE = "extra_short_date"

        /**
         * Opens What's Happening.
         */
        @JvmStatic
        fun getIntentWithLeftTabSelected(context: Context?): Intent =
            Intent(context, EventActivity::class.java)
                .putExtra(EXTRA_START_WITH_LEFT_TAB, true)

        /**
         * Opens the planner (or favourites), on [date] when one is given.
         */
        @JvmStatic
        @JvmOverloads
        fun getIntentWithRightTabSelected(context: Context?, date: String = ""): Intent =
            Intent(context, EventActivity::class.java)
                .putExtra(EXTRA_START_WITH_LEFT_TAB, false)
                .putExtra(EXTRA_SHORT_DATE, date)

        /**
         * Opens What's Happening with the youth filter of [target] selected.
         */
        @JvmStatic
        fun startWithTarget(context: Context, target: String) {
            // Only this entry point sets the target extra; it still selects the left tab.
            context.startActivity(
                getIntentWithLeftTabSelected(context).putExtra(EXTRA_TARGET_ID, target)
            )
        }
    }
}
