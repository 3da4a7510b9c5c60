/*
 * Dagger-Android module that generates the injector OpenTimesFragment's
 * AndroidSupportInjection.inject call in onAttach depends on.
 */
package com.belmenia.cclopentimes.di.module

import com.belmenia.cclopentimes.ui.fragment.OpenTimesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The open times module's part of the app's builder module. */
@Module
abstract class OpenTimeBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindOpenTimesFragment(): OpenTimesFragment
}
