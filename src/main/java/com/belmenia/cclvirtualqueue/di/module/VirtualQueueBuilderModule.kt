/*
 * Dagger-android module: its ContributesAndroidInjector method makes Dagger generate the
 * subcomponent that fills VirtualQueueLandingFragment's @Inject fields.
 */
package com.belmenia.cclvirtualqueue.di.module

import com.belmenia.cclvirtualqueue.ui.fragment.VirtualQueueLandingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VirtualQueueBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindVirtualQueueLandingFragment(): VirtualQueueLandingFragment
}
