/*
 * Dagger-Android module that generates the injector SpaActivity's AndroidInjection.inject call in
 * onCreate needs.
 */
package com.belmenia.cclspa.di.module

import com.belmenia.cclspa.ui.activities.SpaActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The spa module's part of the app's builder module. */
@Module
abstract class SpaBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindSpaActivity(): SpaActivity
}
