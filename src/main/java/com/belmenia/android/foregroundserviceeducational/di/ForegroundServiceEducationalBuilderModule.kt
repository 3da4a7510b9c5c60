package com.belmenia.android.foregroundserviceeducational.di

import com.belmenia.android.foregroundserviceeducational.ui.ForegroundServiceEducationalActivity
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerForegroundServiceEducational
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerForegroundServiceEducationalImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The screen that explains the app's foreground service, and the texts it shows. */
@Module
abstract class ForegroundServiceEducationalBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindForegroundServiceEducationalActivity(): ForegroundServiceEducationalActivity

    @Binds
    internal abstract fun bindProductFeatureManagerForegroundServiceEducational(
        manager: ProductFeatureManagerForegroundServiceEducationalImpl
    ): ProductFeatureManagerForegroundServiceEducational
}
