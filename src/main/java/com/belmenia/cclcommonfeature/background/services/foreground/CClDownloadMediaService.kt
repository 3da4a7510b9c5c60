package com.belmenia.cclcommonfeature.background.services.foreground

import android.app.Notification
import com.belmenia.cclcommonfeature.R
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.android.AndroidInjection
import java.util.concurrent.Executor
import javax.inject.Inject

class CClDownloadMediaService : DownloadService(
    SERVICE_NOTIFICATION_ID,
    FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    SERVICE_NOTIFICATION_CHANNEL,
    R.string.download_notification_channel_name,
    R.string.download_notification_channel_name_description
) {

    @Inject
    internal lateinit var defaultHttpDataSourceFactory: DefaultHttpDataSourceFactory

    @Inject
    internal lateinit var simpleCache: SimpleCache

    override fun onCreate() {
        // Injection must come before super.onCreate, because the base service may ask for the
        // download manager, which reads the injected fields.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getDownloadManager(): DownloadManager {
        return DownloadManager(
            applicationContext,
            ExoDatabaseProvider(applicationContext),
            simpleCache,
            defaultHttpDataSourceFactory,
            Executor(Runnable::run)
        )
    }

    override fun getScheduler(): Scheduler {
        // The scheduler reuses the notification id as its job id.
        return PlatformScheduler(applicationContext, SERVICE_NOTIFICATION_ID)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return DownloadNotificationHelper(applicationContext, SERVICE_NOTIFICATION_CHANNEL)
            .buildProgressNotification(
                applicationContext, R.drawable.exo_icon_play,
                null, "", downloads
            )
    }
}
