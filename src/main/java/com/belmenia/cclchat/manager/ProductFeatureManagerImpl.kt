/*
 * Serves the chat feature's configurable texts and images from one product feature record.
 * loadProductFeature fetches that record through the repository with the feature id kept in
 * preferences and the CALL_API_IF_EMPTY_DB cache strategy, then keeps its texts and images in two
 * lists. Every getter looks up those lists by key, ignoring case. Before the first successful
 * load, or when a key is missing, a getter returns an empty string or an empty list. Callers must
 * load first, and each load replaces both lists as a whole rather than merging them.
 */
package com.belmenia.cclchat.manager

import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import javax.inject.Inject

class ProductFeatureManagerImpl @Inject constructor(
    private val repository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager
) : ProductFeatureManager {

    /**
     * Set together with stateImageList on each successful load, so the two lists always come from
     * the same record.
     */
    private var stateTextList: List<ProductFeatureTextEntity> = emptyList()
    private var stateImageList: List<ProductFeatureImageEntity> = emptyList()

    override suspend fun loadProductFeature() {
        // A failed load keeps what was loaded before.
        repository.getCompleteProductFeatureById(
            cclPreferencesManager.getChatProductFeatureId(),
            CacheStrategy.CALL_API_IF_EMPTY_DB
        ).entity?.let {
            stateTextList = it.texts
            stateImageList = it.images
        }
    }

    override fun getSelectGuestsTextTitle() = getTextValue(SELECT_GUESTS_TITLE)

    override fun getSelectGuestsTextSubtitle() = getTextValue(SELECT_GUESTS_SUBTITLE)

    /**
     * Case-insensitive, so key "hero" matches an image keyed "HERO". An empty key returns ""
     * without searching, and a missing key gives "" too.
     */
    override fun getSplashHeroImage(imageKey: String): String {
        if (imageKey.isEmpty()) return ""
        return stateImageList.firstOrNull { it.key.equals(imageKey, true) }?.url ?: ""
    }

    /**
     * Prefix match, ignoring case: group "Faq_" collects every text whose key starts with it, such
     * as "Faq_1" and "faq_2", in list order. A null value becomes an empty item, and each call
     * returns a new mutable list.
     */
    override fun getContentGroup(groupKey: String): MutableList<ContentGroupItem> {
        if (groupKey.isEmpty()) return mutableListOf()
        return stateTextList
            .filter { it.key.startsWith(groupKey, true) }
            .mapTo(mutableListOf()) { ContentGroupItem(it.value.orEmpty()) }
    }

    override fun getSplashPriceLabel() = getTextValue(SPLASH_PRICE_LABEL)

    /**
     * Unlike the other splash getters, the key comes from the caller, so any text key can be
     * looked up here.
     */
    override fun getSplashPriceDescription(descriptionKey: String) = getTextValue(descriptionKey)

    override fun getSplashDurationLabel() = getTextValue(SPLASH_DURATION_LABEL)

    override fun getSplashDurationDescription() = getTextValue(SPLASH_DURATION_DESCRIPTION)

    override fun getSplashButtonTextForDefault() = getTextValue(SPLASH_BUTTON_DEFAULT)

    override fun getSplashButtonTextForMinor() = getTextValue(SPLASH_BUTTON_MINOR)

    /**
     * Case-insensitive key match; the first entry wins among duplicates.
     */
    private fun getTextValue(key: String): String {
        if (key.isEmpty()) return ""
        return stateTextList.firstOrNull { it.key.equals(key, true) }?.value ?: ""
    }

    companion object {
        private const val SELECT_GUESTS_TITLE = "Chat_SelectGuests_Title"
        private const val SELECT_GUESTS_SUBTITLE = "Chat_SelectGuests_Subtitle"
        private const val SPLASH_PRICE_LABEL = "Chat_Splash_Price_Label"
        private const val SPLASH_DURATION_LABEL = "Chat_Splash_Duration_Label"
        private const val SPLASH_DURATION_DESCRIPTION = "Chat_Splash_Duration_Description"
        private const val SPLASH_BUTTON_DEFAULT = "Chat_Splash_Button_Default"
        private const val SPLASH_BUTTON_MINOR = "Chat_Splash_Button_Minor"
    }
}
