package com.belmenia.android.services

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseHandOffPromptActivity
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.modularization.integration.RepositoryManager

/**
 * Job intent service that redirects the user into the cruise experience
 */
class HandoffRedirectJobIntentService : JobIntentService() {
    /**
     * The banner state is set first and is replaced by the background state only when the app is
     * not in the foreground.
     */
    override fun onHandleWork(intent: Intent) {
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BANNER)
        if (CarnivalApplication.getContext().isAppForeground) {
            // A stored pre-cruise session or a booking-number entry means the user is already
            // onboarded; otherwise onboarding opens instead.
            val checkSession = RepositoryManager.cclPreferencesManager.preCruiseSessionKey.length > 0
            val checkGuid = CarnivalPreferenceManager.get<Boolean>("entered_through_booking_number_ship_name", false)

            if (checkSession || checkGuid) {
                // The flag is written before the redirect so the prompt is shown at most once,
                // even if starting the activity fails.
                if (!CarnivalPreferenceManager.get<Boolean>("has_seen_handoff_prompt", false)) {
                    CarnivalPreferenceManager.put("has_seen_handoff_prompt", true)
                    redirectToCruiseExperience(PrecruiseHandOffPromptActivity::class.java)
                }
            } else {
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

    companion object {
        /**
         * Unique job ID for this service.
         */
        internal val JOB_ID = 1000

        /**
         * Starts jobIntentService
         *
         * @param context
         */
        fun start(context: Context) {
            enqueueWork(context, Intent(context, HandoffRedirectJobIntentService::class.java))
        }

        private fun enqueueWork(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(context, HandoffRedirectJobIntentService::class.java, JOB_ID, intent)
        }
    }
}
