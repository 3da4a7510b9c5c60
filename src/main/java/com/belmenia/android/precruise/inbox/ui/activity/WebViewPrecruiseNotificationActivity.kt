package com.belmenia.android.precruise.inbox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.android.precruise.inbox.ui.fragment.WebViewPreCruiseNotificationFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * One pre-cruise notification (an inbox message) shown in a web view under the toolbar.
 */
class WebViewPrecruiseNotificationActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            addFragment(
                WebViewPreCruiseNotificationFragment.newInstance(
                    intent.getStringExtra(EXTRA_URL).orEmpty(),
                    intent.getBooleanExtra(EXTRA_IS_AUTH_NEEDED, false),
                    intent.getBooleanExtra(EXTRA_IS_FINAL_URL, false)
                )
            )
        }
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_IS_AUTH_NEEDED = "extra_is_auth_needed"
        private const val EXTRA_IS_FINAL_URL = "extra_is_final_url"

        /**
         * [isAuthNeeded]: open the page signed in to the pre-cruise site when it belongs to it.
         * [isFinalUrl]: the address is ready (signed in and tagged already) and is loaded as it is.
         */
        fun getIntent(context: Context, url: String, isAuthNeeded: Boolean, isFinalUrl: Boolean = false): Intent =
            Intent(context, WebViewPrecruiseNotificationActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_IS_AUTH_NEEDED, isAuthNeeded)
                .putExtra(EXTRA_IS_FINAL_URL, isFinalUrl)
    }
}
