/*
 * Runs three Android components under Robolectric with fakes in place of their Dagger graph: the
 * activity a tapped notification opens, the endless foreground service and the media download
 * service. Each test first installs its injections through ScreenInjection, then builds the
 * component. It then idles the main looper or drives lifecycle steps before checking what the
 * component recorded, started or posted. The foreground test builds its job manager from the same
 * fake notification managers and factory helpers the job tests use, so neither network nor
 * database is reached.
 */
package com.belmenia.cclcommonfeature.background

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.belmenia.cclcommonfeature.FakeCclNotificationManager
import com.belmenia.cclcommonfeature.FakeCoreNotificationManager
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.background.notification.ChannelNotificationType
import com.belmenia.cclcommonfeature.background.notification.data.NotificationNavigationParams
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator
import com.belmenia.cclcommonfeature.background.notification.model.NotificationWrapper
import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationActivity
import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationHelper
import com.belmenia.cclcommonfeature.background.services.foreground.CClDownloadMediaService
import com.belmenia.cclcommonfeature.background.services.foreground.CClDownloadMediaService_MembersInjector
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService
import com.belmenia.cclcommonfeature.background.work.ForegroundJobManager
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.NotificationJob
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimer
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcommonfeature.newNotificationUtil
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.cclcommonfeature.newShipTimeManager
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aTappedNotificationIsRecordedThenOpensItsScreenAboveTheParentScreen() {
        // The fake helper appends every params object it is handed. The check against this list
        // comes only after the main looper is idled, so a call posted there, rather than made
        // during setup, still counts.
        val opened = mutableListOf<NotificationNavigationParams>()
        ScreenInjection.install(ScreenInjection.entry<NotificationNavigationActivity> {
            it.notificationNavigationHelper = object : NotificationNavigationHelper {
                override suspend fun onNotificationOpened(params: NotificationNavigationParams) { opened += params }
            }
        })
        val params = NotificationNavigationParams("42", "Dining", "YtdTableReady", "Push",
            NotificationNavigationParams.AnalyticsParam("Your table", "Dining"))
        val parent = Intent(context, Activity::class.java)
        val landing = Intent(Intent.ACTION_VIEW, Uri.parse("https://ship.test/event/7"))
        // getIntent returns a PendingIntent. Robolectric's shadow keeps the Intent it wraps as
        // savedIntent, and that Intent then launches the activity the way a notification tap
        // would.
        val pendingIntent: PendingIntent = NotificationNavigationActivity.getIntent(context, 42, params, parent, landing)

        Robolectric.buildActivity(NotificationNavigationActivity::class.java, shadowOf(pendingIntent).savedIntent).setup().use {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(params), opened)
            val shadow = shadowOf(it.get())
            // Two launches are expected: the parent screen and the landing link. Their order is
            // not asserted, so the components are compared as a set; the explicit parent Intent
            // has a component and the ACTION_VIEW one has null.
            val started = listOf(shadow.nextStartedActivity, shadow.nextStartedActivity)
            assertEquals(setOf(parent.component, null), started.map { intent -> intent.component }.toSet())
            // The implicit launch is picked out by its null component and must carry the landing
            // URI unchanged.
            assertEquals(landing.data, started.single { intent -> intent.component == null }.data)
            // The activity must be finishing once it has started both screens.
            assertTrue(it.get().isFinishing)
        }
    }

    @Test
    fun theForegroundServiceShowsItsNotificationAndRunsTheJobsUntilStopped() {
        // This timer only records start and stop and never runs the task, so no job executes here;
        // the test checks only that the service drives the timer.
        val timer = object : ForegroundTimer {
            var running = false
            override fun start(intervalMillis: Long, task: suspend () -> Unit) { running = true }
            override fun stop() { running = false }
            override fun isRunning() = running
        }
        val notification = NotificationCompat.Builder(context, "c").setSmallIcon(R.drawable.ccl_ic_foreground_service_notification)
            .setContentTitle("On board").build()
        ScreenInjection.install(ScreenInjection.entry<CclForegroundService> {
            it.foregroundJobManager = jobManager(timer)
            it.notificationCreator = object : NotificationCreator {
                // Only the foreground notification is answered. The other creator calls throw, so
                // the test fails if the service reaches them.
                override fun getForegroundServiceNotification() = NotificationWrapper(1001, notification)
                override fun getNotification(id: String, title: String, text: String, priority: Int, pendingIntent: PendingIntent?,
                                             channelNotificationType: ChannelNotificationType) = throw UnsupportedOperationException()
                override fun getMusterNotification(id: String, title: String, text: String, priority: Int, pendingIntent: PendingIntent?,
                                                   channelNotificationType: ChannelNotificationType) = throw UnsupportedOperationException()
            }
        })

        // Starting through the helper only records the start Intent in the shadow application and
        // creates nothing, which is why the service is then built by hand.
        CclForegroundService.startEndlessServiceIntent(context)
        assertEquals(CclForegroundService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        // create runs onCreate, and startCommand(0, 1) runs onStartCommand with no flags and start
        // id 1. After both, the foreground notification must be the fake one and the timer must be
        // running.
        val controller = Robolectric.buildService(CclForegroundService::class.java).create().startCommand(0, 1)
        assertEquals(notification, shadowOf(controller.get()).lastForegroundNotification)
        assertTrue(timer.running)
        // Destroying the service must stop the timer.
        controller.destroy()
        assertFalse(timer.running)
    }

    @Test
    fun theDownloadServiceCreatesItsChannelAndAProgressNotification() {
        // The cache is real and on disk. ExoPlayer lets only one SimpleCache use a folder at a
        // time, so it is released in finally; otherwise a later run over the same folder would
        // fail.
        val cache = SimpleCache(File(context.cacheDir, "test_downloads"), NoOpCacheEvictor(), ExoDatabaseProvider(context))
        ScreenInjection.install(ScreenInjection.entry<CClDownloadMediaService> {
            // The generated members injector sets the two fields the same way the Dagger graph
            // would.
            CClDownloadMediaService_MembersInjector.injectSimpleCache(it, cache)
            CClDownloadMediaService_MembersInjector.injectDefaultHttpDataSourceFactory(it, DefaultHttpDataSourceFactory("test"))
        })
        try {
            // ACTION_INIT with KEY_FOREGROUND set to true makes the DownloadService start in the
            // foreground, which needs a channel and a progress notification.
            val start = Intent(context, CClDownloadMediaService::class.java)
                .setAction(DownloadService.ACTION_INIT).putExtra(DownloadService.KEY_FOREGROUND, true)
            val service = Robolectric.buildService(CClDownloadMediaService::class.java, start).create().startCommand(0, 1).get()
            // If the service never created the "downloads" channel, getNotificationChannel returns
            // null and the next line fails.
            val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("downloads")
            assertEquals(context.getString(R.string.download_notification_channel_name), channel.name)
            assertEquals("downloads", shadowOf(service).lastForegroundNotification.channelId)
        } finally {
            cache.release()
        }
    }

    /**
     * Builds a real ForegroundJobManager around the given timer, with all four jobs sharing one
     * fake core manager, one ship time manager and one notification util. The muster and take-over
     * helpers show nothing and report false.
     */
    private fun jobManager(timer: ForegroundTimer): ForegroundJobManager {
        val core = FakeCoreNotificationManager()
        val manager = FakeCclNotificationManager()
        val shipTime = newShipTimeManager(context)
        val util = newNotificationUtil(context, core)
        val musterHelper = object : MusterHelper {
            override suspend fun displayTakeOver(notification: com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel) = false
            override suspend fun createMusterNotification(isDepartureTimeChanged: Boolean, changedDepartureTime: Long) = Unit
        }
        val takeOver = object : NotificationTakeOverHelper {
            override suspend fun displayTakeOver(notification: com.belmenia.cclcore.local.model.notification.NotificationEntity) = false
        }
        return ForegroundJobManager(timer, NotificationJob(shipTime, core), ShowNotificationJob(shipTime, core, manager, util, musterHelper, context),
            ExpiredNotificationJob(shipTime, core, util), YtdNotificationJob(shipTime, core, manager, newPreferences(context), util, takeOver))
    }
}
