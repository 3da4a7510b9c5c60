/*
 * Dagger module whose ContributesAndroidInjector method generates a subcomponent, so
 * LoyaltyLandingFragment can be field-injected through AndroidSupportInjection.
 */
package com.belmenia.cclloyalty.di.module

import com.belmenia.cclloyalty.feature.landing.ui.fragment.LoyaltyLandingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The loyalty module's part of the app's builder module. */
@Module
abstract class LoyaltyBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindLoyaltyLandingFragment(): LoyaltyLandingFragment
}
