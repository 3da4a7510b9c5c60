package com.belmenia.cclcommonfeature.di.module

import android.content.Context

import com.belmenia.cclcommonfeature.background.notification.channel.NotificationChannelManager
import com.belmenia.cclcommonfeature.background.notification.channel.NotificationChannelManagerImpl
import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager
import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManagerImpl
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreatorImpl
import com.belmenia.cclcommonfeature.background.notification.manager.creator.PendingIntentCreator
import com.belmenia.cclcommonfeature.background.notification.manager.creator.PendingIntentCreatorImpl
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.background.work.ForegroundJobManager
import com.belmenia.cclcommonfeature.background.work.job.ExpiredNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.NotificationJob
import com.belmenia.cclcommonfeature.background.work.job.ShowNotificationJob
import com.belmenia.cclcommonfeature.background.work.job.YtdNotificationJob
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimer
import com.belmenia.cclcommonfeature.background.work.timer.ForegroundTimerImpl
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcore.di.module.CoreRepositoriesModule
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclutil.di.module.UtilModule
import com.belmenia.cclutil.time.TimeUtil

import dagger.Module
import dagger.Provides

/**
 * Repositories, NavigatorHelper and TimeUtil come from the included modules.
 * NotificationTakeOverHelper and MusterHelper come from NotificationDomainModule, so both modules
 * must be installed in the same component.
 */
@Module(includes = [CoreRepositoriesModule::class, NavigatorModule::class, UtilModule::class])
class NotificationModule {

    /**
     * This manager depends on NotificationTakeOverHelper. The show and YTD jobs also depend on
     * this manager, so the domain bindings are needed to build either job.
     */
    @Provides
    internal fun provideCclNotificationManager(
        context: Context,
        notificationUtil: NotificationUtil,
        notificationCreator: NotificationCreator,
        pendingIntentCreator: PendingIntentCreator,
        cclCoreNotificationManager: CclCoreNotificationManager,
        takeOverHelper: NotificationTakeOverHelper
    ): CclNotificationManager {
        return CclNotificationManagerImpl(
            context,
            notificationUtil,
            notificationCreator,
            pendingIntentCreator,
            cclCoreNotificationManager,
            takeOverHelper
        )
    }

    @Provides
    internal fun provideNotificationChannelManager(context: Context): NotificationChannelManager {
        return NotificationChannelManagerImpl(context)
    }

    /**
     * Notification creation is given the channel manager as a dependency, so channel setup is
     * available wherever notifications are built.
     */
    @Provides
    internal fun provideNotificationCreator(
        context: Context,
        notificationChannelManager: NotificationChannelManager,
        notificationUtil: NotificationUtil
    ): NotificationCreator {
        return NotificationCreatorImpl(context, notificationChannelManager, notificationUtil)
    }

    @Provides
    internal fun providePendingIntentCreator(
        context: Context,
        navigatorHelper: NavigatorHelper
    ): PendingIntentCreator {
        return PendingIntentCreatorImpl(context, navigatorHelper)
    }

    /**
     * This provider is unscoped, so every ForegroundJobManager gets its own timer instance, not a
     * shared one.
     */
    @Provides
    internal fun provideForegroundTimer(): ForegroundTimer {
        return ForegroundTimerImpl()
    }

    /**
     * The jobs are constructor arguments, so building the job manager builds every job and its
     * whole dependency chain at once.
     */
    @Provides
    internal fun provideForegroundWorkManager(
        timer: ForegroundTimer,
        notificationJob: NotificationJob,
        showNotificationJob: ShowNotificationJob,
        expiredNotificationJob: ExpiredNotificationJob,
        ytdNotificationJob: YtdNotificationJob
    ): ForegroundJobManager {
        return ForegroundJobManager(
            timer = timer,
            notificationJob = notificationJob,
            showNotificationJob = showNotificationJob,
            expiredNotificationJob = expiredNotificationJob,
            ytdNotificationJob = ytdNotificationJob
        )
    }

    /**
     * NotificationUtil has no scope, so each consumer holds a separate instance. Any state it
     * keeps is not shared between, for example, the creator and the jobs.
     */
    @Provides
    internal fun provideNotificationUtil(
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil,
        cclCoreNotificationManager: CclCoreNotificationManager
    ): NotificationUtil {
        return NotificationUtil(
            shipTimeManager,
            timeUtil,
            cclCoreNotificationManager
        )
    }

    @Provides
    internal fun provideNotificationJob(
        shipTimeManager: ShipTimeManager,
        cclCoreNotificationManager: CclCoreNotificationManager
    ): NotificationJob {
        return NotificationJob(shipTimeManager, cclCoreNotificationManager)
    }

    /**
     * This job pulls in CclNotificationManager and MusterHelper, so it depends on the domain
     * module's bindings as well as the core ones.
     */
    @Provides
    internal fun provideShowNotificationJob(
        shipTimeManager: ShipTimeManager,
        cclCoreNotificationManager: CclCoreNotificationManager,
        cclNotificationManager: CclNotificationManager,
        notificationUtil: NotificationUtil,
        musterHelper: MusterHelper,
        context: Context
    ): ShowNotificationJob {
        return ShowNotificationJob(
            shipTimeManager,
            cclCoreNotificationManager,
            cclNotificationManager,
            notificationUtil,
            musterHelper,
            context
        )
    }

    @Provides
    internal fun provideExpiredNotificationJob(
        shipTimeManager: ShipTimeManager,
        cclCoreNotificationManager: CclCoreNotificationManager,
        notificationUtil: NotificationUtil
    ): ExpiredNotificationJob {
        return ExpiredNotificationJob(
            shipTimeManager,
            cclCoreNotificationManager,
            notificationUtil
        )
    }

    /**
     * Named arguments: a reordering of the constructor's parameters cannot swap two of them.
     */
    @Provides
    internal fun provideYtdNotificationJob(
        shipTimeManager: ShipTimeManager,
        cclCoreNotificationManager: CclCoreNotificationManager,
        cclNotificationManager: CclNotificationManager,
        cclPreferencesManager: CclPreferencesManager,
        notificationUtil: NotificationUtil,
        takeOverHelper: NotificationTakeOverHelper
    ): YtdNotificationJob {
        return YtdNotificationJob(
            shipTimeManager = shipTimeManager,
            cclCoreNotificationManager = cclCoreNotificationManager,
            cclNotificationManager = cclNotificationManager,
            cclPreferencesManager = cclPreferencesManager,
            notificationUtil = notificationUtil,
            takeOverHelper = takeOverHelper
        )
    }
}
