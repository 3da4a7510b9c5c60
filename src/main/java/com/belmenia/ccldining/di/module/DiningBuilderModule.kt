/*
 * Dagger module that contributes the dining screen's injector.
 */
package com.belmenia.ccldining.di.module

import com.belmenia.ccldining.ui.activity.DiningActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The dining screen's injector; the app binds the CclDiningPagesSource that fills its pages.
 */
@Module
abstract class DiningBuilderModule {

    /**
     * Lets AndroidInjection.inject in DiningActivity fill its pagesSource field.
     */
    @ContributesAndroidInjector
    abstract fun bindDiningActivity(): DiningActivity
}
