package com.belmenia.cclcasino.feature.landing.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import com.belmenia.cclutil.extension.setupBackStackChangedListener
import com.belmenia.cclutil.extension.setupForAccessibility

internal class CasinoLandingActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered before the first fragment is added, so that first back-stack
        // change also triggers the accessibility setup.
        setupBackStack()

        addFragment(CasinoLandingFragment.newInstance())
    }

    private fun setupBackStack() {
        supportFragmentManager
            .setupBackStackChangedListener { setupForAccessibility(it) }
    }

    override fun onRestart() {
        super.onRestart()
        val fragment: CasinoLandingFragment =
            supportFragmentManager.findFragmentById(R.id.activity_toolbar_container) as? CasinoLandingFragment
                ?: return

        fragment.onAppRestarted()
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent: Intent = Intent(context, CasinoLandingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
