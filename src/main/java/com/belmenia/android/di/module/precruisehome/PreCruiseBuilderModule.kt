package com.belmenia.android.di.module.precruisehome

import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.precruise.inbox.ui.activity.WebViewPrecruiseNotificationActivity
import com.belmenia.android.precruise.inbox.ui.fragment.WebViewPreCruiseNotificationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including PreCruiseHomeModule gives these injected screens the home view model map entry and its
 * interactor chain.
 */
@Module(includes = [PreCruiseHomeModule::class])
abstract class PreCruiseBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindPrecruiseHomeActivity(): PrecruiseHomeActivity

    /**
     * This method is public while the others are internal. That is harmless to Dagger, which only
     * reads the annotation.
     */
    @ContributesAndroidInjector
    abstract fun bindWebViewPreCruiseNotificationFragment(): WebViewPreCruiseNotificationFragment

    @ContributesAndroidInjector
    internal abstract fun bindWebViewPrecruiseNotificationActivity(): WebViewPrecruiseNotificationActivity

}
