package com.belmenia.android.di.module.precruisehome

import android.content.Context

import androidx.lifecycle.ViewModel

import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelper
import com.belmenia.android.precruise.domain.helper.PreCruiseHomeInteractorHelperImpl
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractorImpl
import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapper
import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapperImpl
import com.belmenia.android.precruise.viewmodel.PreCruiseHomeViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelKey
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import com.belmenia.cclutil.time.TimeUtil

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PreCruiseHomeModule {

    /**
     * TimeUtil and HubAppNotificationManager are not provided here. They have to come from a
     * module elsewhere in the graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PreCruiseHomeViewModelImpl::class)
    internal fun providesPreCruiseHomeViewModel(
        interactor: PreCruiseHomeInteractor,
        timeUtils: TimeUtil
    ): ViewModel =
        PreCruiseHomeViewModelImpl(interactor, timeUtils)

    @Provides
    internal fun providesPreCruiseHomeInteractor(
            repository: PreCruiseRepository,
            helper: PreCruiseHomeInteractorHelper,
            hubAppNotificationManager: HubAppNotificationManager
    ): PreCruiseHomeInteractor =
            PreCruiseHomeInteractorImpl(repository, helper,hubAppNotificationManager)

    /**
     * The helper depends only on the mapper, so swapping the mapper changes how home data is
     * formatted without touching the helper.
     */
    @Provides
    internal fun providesPreCruiseHomeInteractorHelper(mapper: PreCruiseHomeInteractorMapper): PreCruiseHomeInteractorHelper =
        PreCruiseHomeInteractorHelperImpl(mapper)

    /**
     * The mapper takes a Context, which suggests it reads resources. Which Context is bound
     * depends on the enclosing component.
     */
    @Provides
    internal fun providesPreCruiseHomeInteractorMapper(context: Context): PreCruiseHomeInteractorMapper =
        PreCruiseHomeInteractorMapperImpl(context)
}
