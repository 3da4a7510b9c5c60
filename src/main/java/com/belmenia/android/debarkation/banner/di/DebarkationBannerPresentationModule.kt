package com.belmenia.android.debarkation.banner.di

import androidx.lifecycle.ViewModel
import com.belmenia.android.debarkation.banner.domain.interactors.ScheduleDebarkationBannerInteractor
import com.belmenia.android.debarkation.banner.viewmodel.ScheduleDebarkationBannerViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * [Module] for the Debarkation Banner Feature presentation Layer Dependency injection.
 */
@Module
internal object DebarkationBannerPresentationModule {

    /**
     * Adds the view model to the ViewModel multibinding map under its implementation class key, so
     * the factory must be asked for ScheduleDebarkationBannerViewModelImpl, not an interface.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ScheduleDebarkationBannerViewModelImpl::class)
    internal fun provideScheduleDebarkationBannerViewModel(
        interactor: ScheduleDebarkationBannerInteractor
    ): ViewModel {
        // Not scoped, so each lookup through the map creates a new instance around the injected
        // interactor.
        return ScheduleDebarkationBannerViewModelImpl(interactor)
    }
}
