/*
 * Provides the muster domain objects: the safety briefing helper, built from the repository, the
 * feature manager and preferences, and the interactor, built on that helper and
 * DepartureDateHelper. Neither provider has a scope annotation, so each injection creates new
 * instances.
 */
package com.belmenia.cclmuster.di

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository
import com.belmenia.cclmuster.domain.helper.DepartureDateHelper
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelper
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelperImpl
import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor
import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractorImpl
import com.belmenia.cclmuster.domain.manager.ProductFeatureManager
import dagger.Module
import dagger.Provides

@Module
class MusterDomainModule {

    @Provides
    internal fun provideMassInteractorHelper(
        productFeatureManager: ProductFeatureManager,
        repository: SafetyBriefingInformationRepository,
        cclPreferencesManager: CclPreferencesManager
    ): SafetyBriefingInformationHelper {
        // Arguments are passed in the implementation's constructor order, which differs from this
        // method's parameter order.
        return SafetyBriefingInformationHelperImpl(repository, productFeatureManager, cclPreferencesManager)
    }

    @Provides
    internal fun provideGetSafetyBriefingInformationInteractor(
        cclPreferencesManager: CclPreferencesManager,
        safetyBriefingInformationHelper: SafetyBriefingInformationHelper,
        departureDateHelper: DepartureDateHelper
    ): GetSafetyBriefingInformationInteractor {
        // The helper comes from the provider above; DepartureDateHelper is built through its
        // @Inject constructor.
        return GetSafetyBriefingInformationInteractorImpl(
            safetyBriefingInformationHelper,
            departureDateHelper,
            cclPreferencesManager
        )
    }
}
