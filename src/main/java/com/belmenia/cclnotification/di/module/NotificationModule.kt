/*
 * Dagger module providing NotificationUtil without a scope, so each injection gets a new instance.
 */
package com.belmenia.cclnotification.di.module

import com.belmenia.cclnotification.util.NotificationUtil
import dagger.Module
import dagger.Provides

@Module
class NotificationModule {

    @Provides
    internal fun provideNotificationUtil(): NotificationUtil = NotificationUtil()
}
