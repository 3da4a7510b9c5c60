/*
 * Hosts the safety briefing fragment under the shared toolbar. The screen can be reached in two
 * ways: through the navigator when a caller resolves the MusterTakeOver key, or directly through
 * the static starter.
 */
package com.belmenia.cclmuster.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import javax.inject.Inject

/**
 * Hosts the safety briefing page under the shared toolbar.
 */
class SafetyBriefingLandingActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(SafetyBriefingLandingPageFragment.newInstance())
        }
    }

    /**
     * Opens this screen for NavigatorIntentKey.MusterTakeOver (the muster reminders).
     */
    class SafetyBriefingLandingActivityNavigator @Inject constructor() :
        NavigatorIntentResolver<NavigatorIntentKey.MusterTakeOver> {
        /**
         * The key is ignored because MusterTakeOver is an object with no data to pass.
         */
        override fun getIntent(context: Context, key: NavigatorIntentKey.MusterTakeOver): Intent =
            Intent(context, SafetyBriefingLandingActivity::class.java)
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            // With a null context nothing is started and nothing is thrown.
            context?.startActivity(Intent(context, SafetyBriefingLandingActivity::class.java))
        }
    }
}
