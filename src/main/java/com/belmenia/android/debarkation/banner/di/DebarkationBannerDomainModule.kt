package com.belmenia.android.debarkation.banner.di

import com.belmenia.android.debarkation.banner.domain.helper.ScheduleDebarkationBannerHelper
import com.belmenia.android.debarkation.banner.domain.helper.ScheduleDebarkationBannerHelperImpl
import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractor
import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractorImpl
import com.belmenia.android.debarkation.banner.domain.mapper.ScheduleDebarkationBannerMapper
import com.belmenia.android.debarkation.banner.domain.mapper.ScheduleDebarkationBannerMapperImpl
import com.belmenia.android.debarkation.detailpage.DebarkationDetailPageInteractor
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkation
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerDebarkationImpl
import com.belmenia.cclcommonfeature.di.module.lifecycle.LifecycleBuilderModule
import com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor.DetailPageInteractor
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * [Module] for the Debarkation Banner Feature Domain Layer Dependency injection.
 */
@Module
internal interface DebarkationBannerDomainModule {
    @Binds
    fun bindScheduleDebarkationBannerHelper(impl: ScheduleDebarkationBannerHelperImpl): ScheduleDebarkationBannerHelper

    @Binds
    fun bindScheduleDebarkationBannerInteractor(impl: ScheduleDebarkationBannerInteractorImpl): ScheduleDebarkationBannerInteractor

    @Binds
    fun bindScheduleDebarkationBannerMapper(impl: ScheduleDebarkationBannerMapperImpl): ScheduleDebarkationBannerMapper

    /**
     * The product feature manager binding lives here, so any component including this module gets
     * it; binding it again elsewhere in the same component would be a duplicate binding error.
     */
    @Binds
    fun bindProductFeatureManagerDebarkation(impl: ProductFeatureManagerDebarkationImpl): ProductFeatureManagerDebarkation

    /** The detail page the banner's button opens, registered under its source type. */
    @Binds
    @IntoMap
    @LifecycleBuilderModule.DetailPageInteractorSourceMapKey(DetailPageInteractorSourceType.Debarkation::class)
    fun bindDebarkationDetailPageInteractor(impl: DebarkationDetailPageInteractor): DetailPageInteractor
}
