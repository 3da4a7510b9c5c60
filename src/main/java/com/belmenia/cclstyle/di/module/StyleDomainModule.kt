package com.belmenia.cclstyle.di.module

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelper
import com.belmenia.cclstyle.domain.helper.CclToolbarInteractorHelperImpl
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractorImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

/**
 * This Module handles the dependencies of the domain layer. It initializes the necessary classes of this layer.
 */
@Module
internal class StyleDomainModule {

    /**
     * A new interactor is built on every request because this provider has no scope; the
     * preferences, Gson and repository bindings must come from an including component.
     */
    @Provides
    internal fun provideCclToolbarInteractor(preferenceManager: CclPreferencesManager,
                                             gson: Gson, productFeatureRepository: ProductFeatureRepository, helper: CclToolbarInteractorHelper): CclToolbarInteractor {
        return CclToolbarInteractorImpl(
                preferencesManager = preferenceManager,
                gson = gson,
                repository = productFeatureRepository,
                helper = helper)
    }

    /**
     * Unscoped, so every interactor gets its own helper instance.
     */
    @Provides
    internal fun provideCclToolbarInteractorHelper(): CclToolbarInteractorHelper {
        return CclToolbarInteractorHelperImpl()
    }
}
