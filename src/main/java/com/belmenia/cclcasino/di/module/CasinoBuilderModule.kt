/*
 * Declares the casino activities and fragments that dagger.android can inject. For each
 * @ContributesAndroidInjector method, Dagger generates an injector subcomponent for the returned
 * type. Because CasinoBindingModule is included, those injectors can fill fields such as pfManager
 * in CasinoFaqActivity. The methods are never called; only their return types matter.
 */
package com.belmenia.cclcasino.di.module

import com.belmenia.cclcasino.feature.balancesection.ui.fragment.CasinoBalancesFragment
import com.belmenia.cclcasino.feature.faq.ui.activity.CasinoFaqActivity
import com.belmenia.cclcasino.feature.landing.ui.activity.CasinoLandingActivity
import com.belmenia.cclcasino.feature.landing.ui.fragment.CasinoLandingFragment
import com.belmenia.cclcasino.feature.playerinfo.ui.activity.CasinoPlayerInfoActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the casino screens; the included module binds what they need.
 */
@Module(includes = [CasinoBindingModule::class])
abstract class CasinoBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindCasinoLandingActivity(): CasinoLandingActivity

    @ContributesAndroidInjector
    internal abstract fun bindCasinoLandingFragment(): CasinoLandingFragment

    @ContributesAndroidInjector
    internal abstract fun bindCasinoPlayerInfoActivity(): CasinoPlayerInfoActivity

    @ContributesAndroidInjector
    internal abstract fun bindCasinoBalancesFragment(): CasinoBalancesFragment

    @ContributesAndroidInjector
    internal abstract fun bindCasinoFaqActivity(): CasinoFaqActivity
}
