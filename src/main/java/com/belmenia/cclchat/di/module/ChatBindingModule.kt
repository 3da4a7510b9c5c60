/*
 * Tells Dagger which implementation serves each chat interface, so injection sites can ask for the
 * interface. It also adds the select-guests view model to the ViewModel map under its class key.
 * Only @Binds methods appear here, so Dagger needs no instance of this module.
 */
package com.belmenia.cclchat.di.module

import androidx.lifecycle.ViewModel
import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelper
import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelperImpl
import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractor
import com.belmenia.cclchat.feature.selectguests.domain.interactor.SelectGuestsInteractorImpl
import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapper
import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapperImpl
import com.belmenia.cclchat.feature.selectguests.viewmodel.SelectGuestsViewModelImpl
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapper
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapperImpl
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclchat.manager.ProductFeatureManagerImpl
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the chat interfaces to their @Inject implementations and puts the select-guests view
 * model into the map the view model factory reads.
 */
@Module
internal abstract class ChatBindingModule {

    @Binds
    abstract fun bindProductFeatureManager(impl: ProductFeatureManagerImpl): ProductFeatureManager

    /**
     * ChatDomainModule's provider takes this SplashMapper, so removing this binding breaks that
     * provider.
     */
    @Binds
    abstract fun bindSplashMapper(impl: SplashMapperImpl): SplashMapper

    @Binds
    abstract fun bindSelectGuestsMapper(impl: SelectGuestsMapperImpl): SelectGuestsMapper

    /**
     * The helper and the interactor are bound the same way, each to its Impl.
     */
    @Binds
    abstract fun bindSelectGuestsInteractorHelper(
        impl: SelectGuestsInteractorHelperImpl
    ): SelectGuestsInteractorHelper

    @Binds
    abstract fun bindSelectGuestsInteractor(impl: SelectGuestsInteractorImpl): SelectGuestsInteractor

    @Binds
    @IntoMap
    @ViewModelKey(SelectGuestsViewModelImpl::class)
    abstract fun bindSelectGuestsViewModel(viewModel: SelectGuestsViewModelImpl): ViewModel
}
