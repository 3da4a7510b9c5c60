/*
 * Hosts the background notification jobs inside a foreground service. Each start command posts the
 * ongoing notification and starts ForegroundJobManager, and destroying the service stops it. The
 * companion helpers start and stop the service from any context.
 */
package com.belmenia.cclcommonfeature.background.services.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator
import com.belmenia.cclcommonfeature.background.work.ForegroundJobManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * The service that keeps the app's notification jobs running on board while the guest is logged
 * in, shown as an ongoing notification. It runs until logout stops it.
 */
class CclForegroundService : Service() {

    @Inject
    lateinit var foregroundJobManager: ForegroundJobManager

    @Inject
    lateinit var notificationCreator: NotificationCreator

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Restarted by the system after being killed, so the jobs keep running.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground must follow startForegroundService quickly or the system stops the app,
        // so it runs first.
        val notificationWrapper = notificationCreator.getForegroundServiceNotification()
        startForeground(notificationWrapper.id, notificationWrapper.notification)
        // Repeated start commands do no harm, because start ignores a timer that is already
        // running.
        foregroundJobManager.start()
        return START_STICKY
    }

    override fun onDestroy() {
        // Stops the timer so no job runs after the service is gone.
        foregroundJobManager.stop()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun startEndlessServiceIntent(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, CclForegroundService::class.java))
        }

        @JvmStatic
        fun stopEndlessServiceIntent(context: Context) {
            context.stopService(Intent(context, CclForegroundService::class.java))
        }
    }
}
