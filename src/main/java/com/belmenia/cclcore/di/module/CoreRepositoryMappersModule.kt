/*
 * Builds VoyageLocationMapper from NetworkUtil, unscoped so each request gets a new one;
 * CoreRepositoriesModule passes it to the voyage location helper.
 */
package com.belmenia.cclcore.di.module

import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper
import com.belmenia.cclcore.util.NetworkUtil
import dagger.Module
import dagger.Provides

/** The mappers of the core repositories. */
@Module
class CoreRepositoryMappersModule {

    @Provides
    internal fun provideVoyageLocationMapper(networkUtil: NetworkUtil): VoyageLocationMapper =
        VoyageLocationMapper(networkUtil)
}
