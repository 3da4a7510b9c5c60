/*
 * Provides MusterFacade from the GetSafetyBriefingInformationInteractor binding. Without a scope
 * annotation, each injection builds a new facade.
 */
package com.belmenia.cclmuster.di

import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor
import com.belmenia.cclmuster.util.MusterFacade
import dagger.Module
import dagger.Provides

@Module
class MusterPresentationModule {

    @Provides
    fun provideMusterFacade(
        getSafetyBriefingInformationInteractor: GetSafetyBriefingInformationInteractor
    ): MusterFacade {
        return MusterFacade(getSafetyBriefingInformationInteractor)
    }
}
