package com.belmenia.cclutil.di.module

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

/**
 * Creates ViewModel factories in Dagger.
 */
@Module
abstract class ViewModelFactoryModule {
    /**
     * Exposes ViewModelFactory as the Factory type that screens inject.
     */
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
