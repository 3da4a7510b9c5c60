package com.belmenia.cclcore.di.module

import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.implementation.VoyageLocationRepositoryImpl
import dagger.Binds
import dagger.Module

/** Binds the repository interfaces to their implementations. */
@Module
abstract class CoreRepositoryBindingsModule {

    @Binds
    abstract fun bindVoyageLocationRepository(repository: VoyageLocationRepositoryImpl): VoyageLocationRepository
}
