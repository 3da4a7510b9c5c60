/*
 * Feeds CarnivalApplication's transition timer from each pre-cruise screen's resume and pause, as
 * CarnivalActivity does for onboard screens.
 */
package com.belmenia.android.activities

import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.CarnivalApplication

/**
 * Base of the pre-cruise screens. It tells the application when one of them comes to the
 * foreground and when the app may have left it, which decides whether a change of network can
 * open the hand-off prompt at once.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The safe cast turns both calls into no-ops when the application is not a
     * CarnivalApplication.
     */
    override fun onResume() {
        super.onResume()
        (application as? CarnivalApplication)?.stopActivityTransitionTimer()
    }

    override fun onPause() {
        super.onPause()
        (application as? CarnivalApplication)?.startActivityTransitionTimer()
    }
}
