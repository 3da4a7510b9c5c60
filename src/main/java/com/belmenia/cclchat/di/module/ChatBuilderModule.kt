/*
 * Declares the chat screens that dagger-android can inject. Each @ContributesAndroidInjector
 * generates a subcomponent that installs the included domain and binding modules.
 */
package com.belmenia.cclchat.di.module

import com.belmenia.cclchat.feature.selectguests.ui.activity.SelectGuestsActivity
import com.belmenia.cclchat.feature.selectguests.ui.fragment.SelectGuestsFragment
import com.belmenia.cclchat.feature.splash.ui.fragment.SplashFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors of the chat screens; the included modules bind what they need.
 */
@Module(includes = [ChatDomainModule::class, ChatBindingModule::class])
abstract class ChatBuilderModule {

    /**
     * Each method is only a marker; Dagger generates the injector behind it.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSelectGuestsActivity(): SelectGuestsActivity

    @ContributesAndroidInjector
    internal abstract fun bindSelectGuestsFragment(): SelectGuestsFragment

    /**
     * SplashFragment reaches this injector through AndroidSupportInjection.inject in its onAttach.
     */
    @ContributesAndroidInjector
    internal abstract fun bindSplashFragment(): SplashFragment
}
