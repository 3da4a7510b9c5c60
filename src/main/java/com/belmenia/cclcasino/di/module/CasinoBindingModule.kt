/*
 * Dagger bindings for the casino feature: two interface-to-implementation bindings and two view
 * model map entries. Constructor parameters typed ProductFeatureManager or BasePlayerInfoMapper,
 * as in CasinoBalancesViewModel and CasinoBalancesHelper, are served by the implementations bound
 * here.
 */
package com.belmenia.cclcasino.di.module

import androidx.lifecycle.ViewModel
import com.belmenia.cclcasino.feature.balancesection.viewmodel.CasinoBalancesViewModel
import com.belmenia.cclcasino.feature.common.domain.mapper.BasePlayerInfoMapper
import com.belmenia.cclcasino.feature.common.domain.mapper.CasinoPlayerInfoMapperImpl
import com.belmenia.cclcasino.feature.landing.viewmodel.CasinoLandingViewModel
import com.belmenia.cclcasino.manager.ProductFeatureManager
import com.belmenia.cclcasino.manager.ProductFeatureManagerImpl
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the casino interfaces to their @Inject implementations and puts the casino view models
 * into the map the view model factory reads.
 */
@Module
internal abstract class CasinoBindingModule {

    /**
     * Every ProductFeatureManager request gets a ProductFeatureManagerImpl.
     */
    @Binds
    abstract fun bindProductFeatureManager(impl: ProductFeatureManagerImpl): ProductFeatureManager

    @Binds
    abstract fun bindPlayerInfoMapper(impl: CasinoPlayerInfoMapperImpl): BasePlayerInfoMapper

    @Binds
    @IntoMap
    @ViewModelKey(CasinoLandingViewModel::class)
    abstract fun bindCasinoLandingViewModel(viewModel: CasinoLandingViewModel): ViewModel

    /**
     * Keyed by the same class that CasinoBalancesFragment passes to ViewModelProvider, so the
     * factory can match that request to this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CasinoBalancesViewModel::class)
    abstract fun bindCasinoBalancesViewModel(viewModel: CasinoBalancesViewModel): ViewModel
}
