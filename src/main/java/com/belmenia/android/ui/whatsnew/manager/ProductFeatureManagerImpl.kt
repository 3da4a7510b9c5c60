package com.belmenia.android.ui.whatsnew.manager

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

class ProductFeatureManagerImpl(
    private val productFeatureRepository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager,
): ProductFeatureManager {

    override var stateTextList: List<ProductFeatureTextEntity> = listOf()
    override var stateImageList: List<ProductFeatureImageEntity> = listOf()
    override var stateConfigList: List<ConfigurationParameterEntity> = listOf()

    override suspend fun syncProductFeature(cacheStrategy: CacheStrategy) {
        productFeatureRepository.getAllCompleteProductFeatures(cacheStrategy)
    }

    /**
     * The feature id comes from preferences, so it must be stored before this runs. A null entity
     * leaves all three lists unchanged.
     */
    override suspend fun loadLoginTakeoverProductFeature(cacheStrategy: CacheStrategy) {
        val idLogin = getLoginTakeoverKeyId()
        val result = productFeatureRepository.getCompleteProductFeatureById(idLogin, cacheStrategy)
        val completeProductFeature = result.entity

        // Stops at the first missing part; earlier parts stay updated
        completeProductFeature?.let {
            stateTextList = it.texts ?: return
            stateImageList = it.images ?: return
            stateConfigList = it.configurationsParameters ?: return
        }
    }

    override fun getLoginTakeoverTitle(): String {
        return getValue("Label_TakeoverTitle")
    }

    override fun isLoginTakeoverEnabled(): Boolean {
        val loginTakeoverEnabled = getConfigValue("LoginTakeoverEnabled")
        return try {
            loginTakeoverEnabled.toBoolean()
        }catch (_: Exception) {
            false
        }
    }

    override fun getTakeoverItemTitle1(): String {
        return getValue("Title_Item1")
    }

    override fun getTakeoverItemTitle2(): String {
        return getValue("Title_Item2")
    }

    override fun getTakeoverItemTitle3(): String {
        return getValue("Title_Item3")
    }

    override fun getTakeoverItemTitle4(): String {
        return getValue("Title_Item4")
    }

    override fun getTakeoverItemTitle5(): String {
        return getValue("Title_Item5")
    }

    override fun getTakeoverItemDescription1(): String {
        return getValue("Description_Item1")
    }

    override fun getTakeoverItemDescription2(): String {
        return getValue("Description_Item2")
    }

    override fun getTakeoverItemDescription3(): String {
        return getValue("Description_Item3")
    }

    override fun getTakeoverItemDescription4(): String {
        return getValue("Description_Item4")
    }

    override fun getTakeoverItemDescription5(): String {
        return getValue("Description_Item5")
    }

    override fun getTakeoverItemIconUrl1(): String {
        return getUrl("Icon_Item1")
    }

    override fun getTakeoverItemIconUrl2(): String {
        return getUrl("Icon_Item2")
    }

    override fun getTakeoverItemIconUrl3(): String {
        return getUrl("Icon_Item3")
    }

    override fun getTakeoverItemIconUrl4(): String {
        return getUrl("Icon_Item4")
    }

    override fun getTakeoverItemIconUrl5(): String {
        return getUrl("Icon_Item5")
    }

    private fun getValue(assetKey: String): String {
        if (assetKey.isEmpty()) return ""

        // Matching is a case-insensitive substring test, and the first match in list order wins. A
        // key such as "Title_Item10" also contains "Title_Item1", so it can be returned for item 1
        // if it comes first.
        return stateTextList.firstOrNull { text ->
            text.key.contains(assetKey, ignoreCase = true)
        }?.value ?: ""
    }

    private fun getUrl(assetKey: String): String {
        if (assetKey.isEmpty()) return ""

        // Image keys use the same substring rule as text keys. An empty string is returned when no
        // image matches.
        return stateImageList.firstOrNull { image ->
            image.key.contains(assetKey, ignoreCase = true)
        }?.url ?: ""
    }

    private fun getLoginTakeoverKeyId(): String {
        return cclPreferencesManager.getLoginTakeoverProductFeatureId()
    }

    private fun getConfigValue(assetKey: String): String {
        // A missing config entry gives "", which makes the takeover read as disabled.
        if (assetKey.isEmpty()) return ""

        return stateConfigList.firstOrNull { text ->
            text.key.contains(assetKey, ignoreCase = true)
        }?.value ?: ""
    }
}
