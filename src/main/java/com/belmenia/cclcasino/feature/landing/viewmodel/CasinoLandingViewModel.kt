/*
 * Holds the landing rows for the fragment. loadData refreshes the product feature first and then
 * builds the rows from it, so the helper always reads values from a completed load.
 */
package com.belmenia.cclcasino.feature.landing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclcasino.feature.landing.domain.helper.CasinoLandingHelper
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.belmenia.cclcasino.manager.ProductFeatureManager
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class CasinoLandingViewModel @Inject constructor(
    private val pfManager: ProductFeatureManager,
    private val helper: CasinoLandingHelper
) : ViewModel() {

    /**
     * Only loadData writes here; observers see the read-only landingItems.
     */
    private val _landingItems = MutableLiveData<List<CasinoLandingData>>()
    val landingItems: LiveData<List<CasinoLandingData>> = _landingItems

    /**
     * Loads the product feature, then publishes the rows on the main thread.
     */
    fun loadData() {
        // Each call starts its own coroutine, and all of them are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            pfManager.loadProductFeature()
            _landingItems.value = helper.getLandingData(pfManager)
        }
    }
}
