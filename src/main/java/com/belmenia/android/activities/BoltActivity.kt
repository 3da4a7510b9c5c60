/*
 * Hosts BoltFragment, handing it the notification id from the intent, and lets fragments register
 * back-press interceptors that get the first say over back. getPendingIntent builds the
 * notification's launch intent, and the nested navigator opens the screen without an id.
 */
package com.belmenia.android.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belmenia.android.R
import com.belmenia.android.fragments.BoltFragment
import com.belmenia.android.interfaces.IAllowOnBackPressedInterception
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver

/**
 * The Bolt attraction (its web pages) on its own screen, opened from the planner, a Bolt
 * notification or the in-app notifications. Back first goes back within the web pages.
 */
class BoltActivity : CarnivalActivity(), IAllowOnBackPressedInterception {

    /**
     * Kept in registration order, and each interceptor appears at most once.
     */
    private val backPressedInterceptors = mutableListOf<IInterceptOnBackPressed>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_fragment_activity)
        setActionBarTitle(R.string.navmenu_bolt)
        // On recreation the fragment manager restores BoltFragment, so it is added only on a fresh
        // start. Without the id extra, the fragment gets an empty string.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_frame, BoltFragment.newInstance(intent.getStringExtra(EXTRA_NOTIFICATION_ID) ?: ""))
                .commit()
        }
    }

    override fun registerOnBackPressedInterceptor(onBackPressedInterceptor: IInterceptOnBackPressed) {
        if (!backPressedInterceptors.contains(onBackPressedInterceptor)) {
            backPressedInterceptors.add(onBackPressedInterceptor)
        }
    }

    override fun unregisterOnBackPressedInterceptor(onBackPressedInterceptor: IInterceptOnBackPressed) {
        backPressedInterceptors.remove(onBackPressedInterceptor)
    }

    override fun onBackPressed() {
        // Iterates over a copy, so an interceptor may unregister itself while handling back. any
        // stops at the first interceptor that consumes the press, and later ones are not asked.
        if (backPressedInterceptors.toList().any { it.onBackPressed() }) {
            return
        }
        super.onBackPressed()
    }

    /** Resolves NavigatorIntentKey.HubAppBoltZoneHomePage: the Bolt home page. */
    class BoltActivityNavigator : NavigatorIntentResolver<NavigatorIntentKey.HubAppBoltZoneHomePage> {
        override fun getIntent(context: Context, key: NavigatorIntentKey.HubAppBoltZoneHomePage): Intent =
            Intent(context, BoltActivity::class.java)
    }

    companion object {
        /** Id of the notification the screen was opened from, marked read as the page loads. */
        private const val EXTRA_NOTIFICATION_ID = "EXTRA_ID_NOTIFICATION"

        /** Opens Bolt from the notification of a Bolt reservation; the event is then marked read. */
        fun getPendingIntent(context: Context, requestCode: Int, eventId: String): PendingIntent {
            val intent = Intent(context, BoltActivity::class.java)
                .putExtra(EXTRA_NOTIFICATION_ID, eventId)
            // FLAG_UPDATE_CURRENT makes an existing pending intent with the same request code take
            // the new event id, so two notifications that both use code 5 would both open with the
            // later id. FLAG_IMMUTABLE is required on Android 12 and later.
            return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
