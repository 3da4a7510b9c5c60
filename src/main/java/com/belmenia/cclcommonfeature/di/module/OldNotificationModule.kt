/*
 * Provides the take-over job of the older notification flow, built from the ship time manager and
 * the old notification manager. OldNotificationBuilderModule, which includes this module, binds
 * that manager.
 */
package com.belmenia.cclcommonfeature.di.module

import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.background.work.job.NotificationTakeoverJob
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclnotification.notification.manager.NotificationManager
import dagger.Module
import dagger.Provides

/**
 * The older table-ready job. It shows the take-overs through the old notification manager, which
 * itself reads the notifications, checks them and records them; so only the ship time and that
 * manager reach the job.
 */
@Module
class OldNotificationModule {

    /**
     * This provider has no scope, so every injection point receives a new job, and the component
     * resolves every parameter each time.
     */
    @Provides
    internal fun provideYtdNotificationJob(
        shipTimeManager: ShipTimeManager,
        cclCoreNotificationManager: CclCoreNotificationManager,
        oldNotificationManager: OldNotificationManager,
        notificationManager: NotificationManager,
        cclPreferencesManager: CclPreferencesManager,
        notificationUtil: NotificationUtil,
        takeOverHelper: NotificationTakeOverHelper
    ): NotificationTakeoverJob {
        // The job receives the ship time manager first and the old notification manager second.
        return NotificationTakeoverJob(shipTimeManager, oldNotificationManager)
    }
}
