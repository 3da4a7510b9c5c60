/*
 * Registers the explanation activity with dagger-android and tells the graph which implementation
 * to hand out for the product feature manager the activity injects.
 */
package com.belmenia.android.foregroundserviceeducational.di

import com.belmenia.android.foregroundserviceeducational.ui.ForegroundServiceEducationalActivity
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerForegroundServiceEducational
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerForegroundServiceEducationalImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * [ContributesAndroidInjector] module of the foreground service explanation screen, with the
 * product feature manager that gives its texts.
 */
@Module
abstract class ForegroundServiceEducationalBuilderModule {

    /**
     * Generates a subcomponent for the activity. AndroidInjection.inject in its onCreate fails
     * unless this module is part of the graph.
     */
    @ContributesAndroidInjector
    internal abstract fun bindForegroundServiceEducationalActivity(): ForegroundServiceEducationalActivity

    @Binds
    abstract fun bindProductFeatureManager(
        impl: ProductFeatureManagerForegroundServiceEducationalImpl
    ): ProductFeatureManagerForegroundServiceEducational
}
