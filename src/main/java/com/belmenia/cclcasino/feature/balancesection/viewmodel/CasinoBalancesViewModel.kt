/*
 * Holds the balances screen data. loadData loads the product feature, asks CasinoBalancesHelper to
 * build CasinoBalancesData from it and publishes the result to observers such as
 * CasinoBalancesFragment.
 */
package com.belmenia.cclcasino.feature.balancesection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclcasino.feature.balancesection.domain.helper.CasinoBalancesHelper
import com.belmenia.cclcasino.feature.balancesection.model.CasinoBalancesData
import com.belmenia.cclcasino.manager.ProductFeatureManager
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class CasinoBalancesViewModel @Inject constructor(
    private val pfManager: ProductFeatureManager,
    private val helper: CasinoBalancesHelper
) : ViewModel() {

    private val _balancesData = MutableLiveData<CasinoBalancesData>()
    /**
     * Read-only view of the data; only loadData writes the mutable backing value.
     */
    val balancesData: LiveData<CasinoBalancesData> = _balancesData

    fun loadData() {
        viewModelScope.launch {
            // This must finish before getBalancesData, which reads the FAQ settings from
            // pfManager. viewModelScope runs on the main dispatcher, so setting value directly is
            // allowed. The coroutine is cancelled when the view model is cleared.
            pfManager.loadProductFeature()
            _balancesData.value = helper.getBalancesData(pfManager)
        }
    }
}
