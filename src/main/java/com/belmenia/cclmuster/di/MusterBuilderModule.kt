package com.belmenia.cclmuster.di

import com.belmenia.cclmuster.ui.SafetyBriefingBannerFragment
import com.belmenia.cclmuster.ui.SafetyBriefingLandingActivity
import com.belmenia.cclmuster.ui.SafetyBriefingLandingPageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the safety briefing screens; installing it installs the muster domain and
 * presentation bindings (MusterFacade) too.
 */
@Module(includes = [MusterDomainModule::class, MusterPresentationModule::class])
abstract class MusterBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingLandingActivity(): SafetyBriefingLandingActivity

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingLandingPageFragment(): SafetyBriefingLandingPageFragment

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingBannerFragment(): SafetyBriefingBannerFragment
}
