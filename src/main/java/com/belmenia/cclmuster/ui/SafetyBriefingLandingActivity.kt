package com.belmenia.cclmuster.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * Hosts the safety briefing page under the shared toolbar.
 */
class SafetyBriefingLandingActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(SafetyBriefingLandingPageFragment.newInstance())
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context?) {
            context?.startActivity(Intent(context, SafetyBriefingLandingActivity::class.java))
        }
    }
}
