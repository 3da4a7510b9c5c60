package com.belmenia.android.di.module.precruise.inbox

import androidx.lifecycle.ViewModel

import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.modularization.notification.PreCruiseSSOManager
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelper
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelperImpl
import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractor
import com.belmenia.android.precruise.inbox.domain.interactor.PreCruiseInboxInteractorImpl
import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapper
import com.belmenia.android.precruise.inbox.domain.mapper.PreCruiseInboxMapperImpl
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxBellViewModelImpl
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxViewModelImpl
import com.belmenia.android.precruise.inbox.viewmodel.WebViewPreCruiseNotificationViewModelImpl
import com.belmenia.cclutil.di.module.ViewModelKey
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class InboxModule {

    /**
     * The view model is bound into the map under its concrete class key, so a factory has to look
     * it up by PreCruiseInboxViewModelImpl and not by an interface.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PreCruiseInboxViewModelImpl::class)
    internal fun providesPreCruiseInboxViewModel(interactor: PreCruiseInboxInteractor): ViewModel =
        PreCruiseInboxViewModelImpl(interactor)

    /**
     * No scope annotation is used, so each injection builds a new interactor, helper and mapper
     * chain.
     */
    @Provides
    internal fun providesPreCruiseInboxInteractor(
        helper: PreCruiseInboxInteractorHelper,
        repository: PreCruiseRepository,
        hubAppNotificationManager: HubAppNotificationManager
    ): PreCruiseInboxInteractor = PreCruiseInboxInteractorImpl(helper, repository,hubAppNotificationManager)

    /**
     * The method name says food order status, but it binds the inbox interactor helper.
     */
    @Provides
    internal fun providesFoodOrderStatusHelper(
        ssoManager: PreCruiseSSOManager,
        preferenceManager: CclPreferencesManager,
        mapper: PreCruiseInboxMapper
    ): PreCruiseInboxInteractorHelper =
        PreCruiseInboxInteractorHelperImpl(ssoManager, preferenceManager, mapper)

    @Provides
    internal fun providesPreCruiseInboxMapper(): PreCruiseInboxMapper =
        PreCruiseInboxMapperImpl()

    /**
     * The bell view model reuses the home interactor, which has to be bound by PreCruiseHomeModule
     * or somewhere else in the same graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PreCruiseInboxBellViewModelImpl::class)
    internal fun providesPreCruiseInboxBellViewModel(interactor: PreCruiseHomeInteractor): ViewModel =
        PreCruiseInboxBellViewModelImpl(interactor)

    /**
     * The webview notification view model only needs the SSO manager. It is keyed by its concrete
     * class like the others.
     */
    @Provides
    @IntoMap
    @ViewModelKey(WebViewPreCruiseNotificationViewModelImpl::class)
    internal fun providesPreCruiseWebViewNotificationViewModel(
        preCruiseSSOManager: PreCruiseSSOManager
    ): ViewModel =
        WebViewPreCruiseNotificationViewModelImpl(preCruiseSSOManager)

}
