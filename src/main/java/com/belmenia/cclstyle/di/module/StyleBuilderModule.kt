package com.belmenia.cclstyle.di.module

import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import com.belmenia.cclstyle.lifecycle.toolbar.fragment.CclToolbarFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module handles the building and injecting other modules for the Style Component
 */

@Module(includes = [
    (StyleDomainModule::class),
    (StylePresentationModule::class),
    (StyleLifeCycleObserverModule::class)
])
/**
 * Dagger generates a subcomponent per annotated method, so each listed activity or fragment can
 * receive member injection from this graph.
 */
internal abstract class StyleBuilderModule {
    @ContributesAndroidInjector
    internal abstract fun bindCclToolbarActivity(): CclToolbarActivity

    @ContributesAndroidInjector
    internal abstract fun bindCclToolbarFragment(): CclToolbarFragment
}
