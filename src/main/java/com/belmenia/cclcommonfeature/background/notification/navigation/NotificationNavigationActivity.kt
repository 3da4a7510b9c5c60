/*
 * Bridges a notification tap to the app's screens. getIntent packs the params and the parent and
 * landing intents into a pending intent aimed at this activity. onCreate unpacks them, lets
 * NotificationNavigationHelper record the tap, starts the intents as one stack and finishes. The
 * tap is recorded before navigating, inside the lifecycle scope, because the helper is suspending.
 */
package com.belmenia.cclcommonfeature.background.notification.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclcommonfeature.background.notification.data.NotificationNavigationParams
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Invisible screen a tapped system notification opens: it records the tap, then opens the parent
 * screen with the notification's landing screen on top (so back leads to the parent), and closes.
 */
class NotificationNavigationActivity : ComponentActivity() {

    @Inject
    lateinit var notificationNavigationHelper: NotificationNavigationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the helper is set before anything else in the
        // activity runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val params: NotificationNavigationParams? = intent.getParcelableExtra(EXTRA_PARAMS)
        // listOfNotNull drops a missing extra, so a lone landing intent opens on its own. Order
        // matters because startActivities puts the last intent on top.
        val intents = listOfNotNull<Intent>(
            intent.getParcelableExtra(EXTRA_PARENT_INTENT),
            intent.getParcelableExtra(EXTRA_LANDING_INTENT)
        )
        lifecycleScope.launch {
            params?.let { notificationNavigationHelper.onNotificationOpened(it) }
            // With no intents only finish runs, so nothing is opened.
            if (intents.isNotEmpty()) {
                startActivities(intents.toTypedArray())
            }
            // Finishing after navigation keeps this invisible screen out of the back stack.
            finish()
        }
    }

    companion object {
        private const val EXTRA_PARAMS = "EXTRA_NOTIFICATION_NAVIGATION_PARAMS"
        private const val EXTRA_PARENT_INTENT = "EXTRA_NOTIFICATION_PARENT_INTENT"
        private const val EXTRA_LANDING_INTENT = "EXTRA_NOTIFICATION_LANDING_INTENT"

        /**
         * The pending intent a notification opens; [requestCode] keeps the intents of different
         * notifications apart.
         */
        fun getIntent(
            context: Context,
            requestCode: Int,
            params: NotificationNavigationParams,
            parentIntent: Intent,
            landingIntent: Intent
        ): PendingIntent {
            val intent = Intent(context, NotificationNavigationActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
                putExtra(EXTRA_PARENT_INTENT, parentIntent)
                putExtra(EXTRA_LANDING_INTENT, landingIntent)
                // A new task is needed because the activity is launched from a notification,
                // outside any activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
            // request code, so two notifications sharing a code would both open the latest params.
            // FLAG_IMMUTABLE satisfies the mutability flag newer Android versions demand.
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
