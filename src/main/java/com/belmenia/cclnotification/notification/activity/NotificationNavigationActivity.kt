/*
 * Base trampoline activity for notification taps. onCreate injects, sets up the subclass's view
 * and toolbar, then parses the tap intent into a RemoteNotification. Resolution runs in
 * lifecycleScope, so the subclass's suspend lookups may do slow work. On success the built intents
 * start as one stack and this activity finishes; on any exception the error view stays up.
 */
package com.belmenia.cclnotification.notification.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.belmenia.cclnotification.notification.model.RemoteNotification
import com.belmenia.cclnotification.util.NotificationUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Opened by a tap on a push notification: shows a loading view while the app finds the screen the
 * notification leads to, opens it and closes. When the tap starts the app, the screen's parent is
 * opened under it, so back leads into the app.
 */
abstract class NotificationNavigationActivity : AppCompatActivity() {

    @Inject
    lateinit var util: NotificationUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so that util is set before any later lifecycle step can
        // read it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(onCreateViewBinding().root)
        hideActionBar()
        onConfigureToolbar()
        // If the intent has no extras, this gets an empty notification whose type is NONE.
        openNotification(RemoteNotification.fromIntent(intent))
    }

    private fun openNotification(notification: RemoteNotification) {
        showLoadingView()
        lifecycleScope.launch {
            try {
                val context = this@NotificationNavigationActivity
                val landing = getLandingScreenIntent(context, notification)
                // On a restart the landing screen would have nothing under it, so its parent goes
                // first. When both intents point to the same activity class, only the landing
                // intent is used, so the screen is not shown twice.
                val intents = if (util.isAppRestarting(context)) {
                    val parent = getParentScreenIntent(context, notification)
                    if (util.areIntentTheSameClass(parent, landing)) arrayOf(landing) else arrayOf(parent, landing)
                } else {
                    arrayOf(landing)
                }
                // startActivities stacks the intents in array order with the last on top: with
                // [parent, landing] the guest sees landing, and back returns to parent.
                startActivities(intents)
                finish()
            } catch (e: Exception) {
                showErrorView()
            }
        }
    }

    /** Leaves the screen, e.g. from its toolbar's back arrow. */
    fun onBackClicked() {
        finish()
    }

    abstract fun onCreateViewBinding(): ViewBinding

    abstract fun onConfigureToolbar()

    abstract fun showLoadingView()

    abstract fun showErrorView()

    abstract fun hideActionBar()

    abstract fun showActionBar()

    /** The screen the notification leads to. */
    abstract suspend fun getLandingScreenIntent(context: Context, item: RemoteNotification): Intent

    /** The screen under it when the tap starts the app. */
    abstract suspend fun getParentScreenIntent(context: Context, item: RemoteNotification): Intent
}
