package com.belmenia.android.ui.whatsnew.manager

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy

/**
 * Takeover getters read whatever the last load put in the state lists, and return an empty string
 * when nothing matches.
 */
interface ProductFeatureManager {
    var stateTextList: List<ProductFeatureTextEntity>
    var stateImageList: List<ProductFeatureImageEntity>
    var stateConfigList: List<ConfigurationParameterEntity>

    /**
     * By default the API is called only when the local database holds no product features.
     */
    suspend fun syncProductFeature(cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB)
    suspend fun loadLoginTakeoverProductFeature(cacheStrategy: CacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB)
    fun isLoginTakeoverEnabled(): Boolean
    fun getLoginTakeoverTitle(): String
    fun getTakeoverItemTitle1(): String
    fun getTakeoverItemTitle2(): String
    fun getTakeoverItemTitle3(): String
    fun getTakeoverItemTitle4(): String
    fun getTakeoverItemTitle5(): String
    fun getTakeoverItemDescription1(): String
    fun getTakeoverItemDescription2(): String
    fun getTakeoverItemDescription3(): String
    fun getTakeoverItemDescription4(): String
    fun getTakeoverItemDescription5(): String
    fun getTakeoverItemIconUrl1(): String
    fun getTakeoverItemIconUrl2(): String
    fun getTakeoverItemIconUrl3(): String
    fun getTakeoverItemIconUrl4(): String
    fun getTakeoverItemIconUrl5(): String
}
