package com.belmenia.android.debarkation.banner.di

import com.belmenia.android.debarkation.banner.fragment.ScheduleDebarkationBannerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [ContributesAndroidInjector] module for the Debarkation Banner Feature.
 *
 * This is @Module(reference) for [DebarkationBannerPresentationModule] and [DebarkationBannerDomainModule].
 */
@Module(includes = [DebarkationBannerDomainModule::class, DebarkationBannerPresentationModule::class])
internal abstract class DebarkationBannerBuilderModule {
    /**
     * Generates a subcomponent so ScheduleDebarkationBannerFragment can receive members injected
     * from the included domain and presentation bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun bindScheduleDebarkationBannerFragment(): ScheduleDebarkationBannerFragment
}
