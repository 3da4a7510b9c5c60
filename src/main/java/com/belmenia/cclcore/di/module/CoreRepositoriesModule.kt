/*
 * Entry module of the core repositories: its includes bring in the network, mapper and binding
 * modules, and it builds the voyage location helper itself.
 */
package com.belmenia.cclcore.di.module

import com.belmenia.cclcore.local.dao.VoyageLocationDao
import com.belmenia.cclcore.manager.repository.implementation.helper.VoyageLocationRepositoryHelper
import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper
import com.belmenia.cclcore.remote.RetrofitManager
import dagger.Module
import dagger.Provides

/** The core repositories and their helpers. */
@Module(includes = [CoreNetworkModule::class, CoreRepositoryMappersModule::class, CoreRepositoryBindingsModule::class])
class CoreRepositoriesModule {

    /**
     * Unscoped: every request builds a new helper from the DAO, the singleton Retrofit manager and
     * the mapper.
     */
    @Provides
    internal fun provideVoyageLocationRepositoryHelper(
        voyageLocationDao: VoyageLocationDao,
        retrofitManager: RetrofitManager,
        mapper: VoyageLocationMapper
    ): VoyageLocationRepositoryHelper = VoyageLocationRepositoryHelper(voyageLocationDao, retrofitManager, mapper)
}
