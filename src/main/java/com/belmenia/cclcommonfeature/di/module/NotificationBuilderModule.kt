package com.belmenia.cclcommonfeature.di.module

import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationActivity
import com.belmenia.cclcommonfeature.background.services.foreground.CClDownloadMediaService
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService
import com.belmenia.cclcommonfeature.lifecycle.inapp.fragments.NotificationInAppFragment
import com.belmenia.cclcommonfeature.lifecycle.takeover.activity.TableReadyTakeOverActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including these modules installs the view model and domain bindings wherever this module is
 * installed, so the injectors below can resolve them.
 */
@Module(includes = [NotificationPresentationModule::class, NotificationDomainModule::class, MediaDownloadModule::class])
abstract class NotificationBuilderModule {

    /**
     * Each annotated method makes Dagger generate an injector for that type; without it, injecting
     * the type fails at runtime with no injector found.
     */
    @ContributesAndroidInjector
    internal abstract fun bindNotificationNavigationActivity(): NotificationNavigationActivity

    @ContributesAndroidInjector
    internal abstract fun bindTableReadyTakeOverActivity(): TableReadyTakeOverActivity

    @ContributesAndroidInjector
    abstract fun bindNotificationInAppFragment(): NotificationInAppFragment

    /**
     * Services need this entry too, or injecting the service throws when it starts.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCClDownloadMediaService(): CClDownloadMediaService

    @ContributesAndroidInjector
    abstract fun contributeCclForegroundService(): CclForegroundService
}
