/*
 * Dagger module that generates injectors for the safety briefing activity and its two fragments
 * and adds the landing activity's navigator to the NavigatorIntentResolver map. Including
 * MusterDomainModule and MusterPresentationModule makes their providers available wherever this
 * module is installed.
 */
package com.belmenia.cclmuster.di

import com.belmenia.cclmuster.ui.SafetyBriefingBannerFragment
import com.belmenia.cclmuster.ui.SafetyBriefingLandingActivity
import com.belmenia.cclmuster.ui.SafetyBriefingLandingPageFragment
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Injectors of the safety briefing screens and the resolver that opens the landing screen for the
 * muster reminders; installing it installs the muster domain and presentation bindings
 * (MusterFacade) too.
 */
@Module(includes = [MusterDomainModule::class, MusterPresentationModule::class])
abstract class MusterBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingLandingActivity(): SafetyBriefingLandingActivity

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingLandingPageFragment(): SafetyBriefingLandingPageFragment

    @ContributesAndroidInjector
    abstract fun bindSafetyBriefingBannerFragment(): SafetyBriefingBannerFragment

    @Binds
    @IntoMap
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.MusterTakeOver::class)
    abstract fun bindSafetyBriefingLandingActivityNavigator(
        navigator: SafetyBriefingLandingActivity.SafetyBriefingLandingActivityNavigator
    ): NavigatorIntentResolver<*>
}
