/*
 * Shows the spa landing fragment in the shared fragment-frame layout, with an up arrow. start
 * launches the screen from any activity and does nothing when that activity is null.
 */
package com.belmenia.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.belmenia.android.R
import com.belmenia.cclspa.ui.fragments.landingpage.SpaLandingPageFragment

/** The spa landing page on its own screen, opened from the home page's spa tile. */
class SpaActivity : CarnivalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_fragment_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitle(R.string.spa_activity_title)
        // Runs only on first creation. After recreation the fragment manager restores the landing
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            startFragment(SpaLandingPageFragment(), R.id.fragment_frame)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back, returning to the screen that started this one.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SpaActivity::class.java))
        }
    }
}
