/*
 * Binds the old notification manager type to CclNotificationManagerImpl and includes
 * OldNotificationModule, whose job provider takes that manager.
 */
package com.belmenia.cclcommonfeature.di.module

import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManagerImpl
import com.belmenia.cclcommonfeature.background.notification.manager.OldNotificationManager
import dagger.Binds
import dagger.Module

/**
 * The old notification manager (the home screen's) is the notification manager of this module.
 */
@Module(includes = [OldNotificationModule::class])
abstract class OldNotificationBuilderModule {

    /**
     * CclNotificationManagerImpl must itself be injectable for this binding to resolve.
     */
    @Binds
    abstract fun bindOldNotificationManager(manager: CclNotificationManagerImpl): OldNotificationManager
}
