package com.belmenia.android.services.handlers

import android.app.IntentService
import android.content.Intent
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseHandOffPromptActivity
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.utils.StringUtils

/**
 * Intent service that redirects the user into the cruise experience
 */
class HandoffRedirectService : IntentService(TAG) {
    /**
     * Same flow as the job-based handoff service: the foreground check decides between a redirect
     * and the background state.
     */
    override fun onHandleIntent(intent: Intent?) {
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BANNER)
        // if user is in the app
        if (CarnivalApplication.getContext().isAppForeground) {
            val checkSession = RepositoryManager.cclPreferencesManager.preCruiseSessionKey.length > 0
            val checkGuid = CarnivalPreferenceManager.get<Boolean>("entered_through_booking_number_ship_name", false)

            // Already onboarded users see the handoff prompt only once, while users without a
            // session or booking entry always go to onboarding.
            if (checkSession || checkGuid) {
                // if user hasn't seen the prompt yet, send them to handoff activity
                if (!CarnivalPreferenceManager.get<Boolean>("has_seen_handoff_prompt", false)) {
                    CarnivalPreferenceManager.put("has_seen_handoff_prompt", true)
                    redirectToCruiseExperience(PrecruiseHandOffPromptActivity::class.java)
                }
            } else {
                // send user to pre-cruise onboarding
                redirectToCruiseExperience(PreCruiseOnboardingActivity::class.java)
            }
        } else {
            CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BACKGROUND)
        }
    }

    /**
     * Redirect user to cruise experience for foreground app
     *
     * @param next the class we will redirect to
     */
    private fun redirectToCruiseExperience(next: Class<*>) {
        val activityIntent = Intent(this, next)
        // set new flag task to start a new activity, down the back stack from the main activity
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(activityIntent)
    }

    /**
     * Runs onHandleIntent directly with the given intent
     */
    fun invokeOnHandleIntent(intent: Intent?) {
        // Lets callers run the handoff logic synchronously on the current thread, bypassing the
        // IntentService worker queue.
        onHandleIntent(intent)
    }

    companion object {
        /**
         * Also used as the worker thread name passed to the IntentService constructor.
         */
        val TAG: String = StringUtils.getFormattedTag(HandoffRedirectService::class.java.simpleName)
    }
}
