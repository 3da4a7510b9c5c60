package com.belmenia.android.di.module

import com.belmenia.android.foryourinformation.domain.helper.ForYourInformationExpandableCardInteractorHelper
import com.belmenia.android.foryourinformation.domain.interactor.FYIAnalyticsInteractor
import com.belmenia.android.foryourinformation.domain.interactor.ForYourInformationExpandableCardInteractor
import com.belmenia.cclutil.di.module.ViewModelFactoryModule
import com.belmenia.cclcommonfeature.di.module.lifecycle.expandablecard.ExpandableCardModule
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.helper.ExpandableCardInteractorHelper
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.mapper.ExpandableCardMapper
import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.Pair

/**
 * For Your Information Module
 */
@Module(includes = [ViewModelFactoryModule::class])
class ForYourInformationModule {

    /**
     * Binds the FYI helper as the shared ExpandableCardInteractorHelper type, so any consumer
     * asking for that interface in this graph receives this implementation.
     */
    @Provides
    internal fun providesForYourInformationExpandableCardInteractorHelper(mapper: ExpandableCardMapper): ExpandableCardInteractorHelper {
        return ForYourInformationExpandableCardInteractorHelper(mapper)
    }

    /**
     * Exposed only as the star-projected ExpandableCardInteractor; the map entry below asks for
     * the concrete class instead, so Dagger must be able to build that class on its own.
     */
    @Provides
    internal fun providesForYourInformationExpandableCardInteractor(
        repository: ForYourInformationRepository,
        helper: ForYourInformationExpandableCardInteractorHelper
    ): ExpandableCardInteractor<*> {
        return ForYourInformationExpandableCardInteractor(repository, helper)
    }

    /**
     * The FYI source type is the map key; a second entry under the same key anywhere in the
     * component fails the Dagger build with a duplicate-key error.
     */
    @ExpandableCardModule.ExpandableCardInteractorSourceMapKey(ExpandableCardInteractorSourceType.ForYourInformation::class)
    @Provides
    @IntoMap
    internal fun provideExpandableInteractorType(
        interactor: ForYourInformationExpandableCardInteractor,
        analyticsInteractor: FYIAnalyticsInteractor
    ): Pair<ExpandableCardInteractor<*>, ExpandableCardAnalyticsInteractor<*>> {
        // Pairs the content interactor with its analytics interactor so the expandable card looks
        // up both by one source key.
        return Pair(interactor, analyticsInteractor)
    }
}
