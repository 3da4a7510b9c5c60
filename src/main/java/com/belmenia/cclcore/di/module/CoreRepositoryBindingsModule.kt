package com.belmenia.cclcore.di.module

import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.implementation.VoyageLocationRepositoryImpl
import com.belmenia.cclcore.manager.repository.implementation.helper.PreCruiseRepositoryHelper
import com.belmenia.cclcore.manager.repository.implementation.helper.PreCruiseRepositoryHelperImpl
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapper
import com.belmenia.cclcore.manager.repository.mapper.precruise.PreCruiseMapperImp
import dagger.Binds
import dagger.Module

/** Binds the repository interfaces, helpers and mappers to their implementations. */
@Module
abstract class CoreRepositoryBindingsModule {

    @Binds
    abstract fun bindVoyageLocationRepository(repository: VoyageLocationRepositoryImpl): VoyageLocationRepository

    @Binds
    abstract fun bindPreCruiseRepositoryHelper(helper: PreCruiseRepositoryHelperImpl): PreCruiseRepositoryHelper

    @Binds
    internal abstract fun bindPreCruiseMapper(mapper: PreCruiseMapperImp): PreCruiseMapper
}
