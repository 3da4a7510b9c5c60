package com.belmenia.cclchat

import com.belmenia.cclchat.manager.ContentGroupItem
import com.belmenia.cclchat.manager.ProductFeatureManager

/** Chat product feature texts as the test gives them. */
class FakeChatProductFeatureManager @JvmOverloads constructor(
    private val contentGroup: List<String> = emptyList(),
    private val priceDescription: String = ""
) : ProductFeatureManager {
    override suspend fun loadProductFeature() = Unit
    override fun getSelectGuestsTextTitle() = "Who gets chat?"
    override fun getSelectGuestsTextSubtitle() = "Chat is bought per guest"
    override fun getSplashHeroImage(imageKey: String) = "http://img/$imageKey.png"
    /**
     * Each call returns a new mutable list with one item per given text, whatever the group key;
     * with the defaults, the list is empty.
     */
    override fun getContentGroup(groupKey: String) = contentGroup.mapTo(mutableListOf()) { ContentGroupItem(it) }
    override fun getSplashPriceLabel() = "Price"
    override fun getSplashPriceDescription(descriptionKey: String) = priceDescription
    override fun getSplashDurationLabel() = "Duration"
    override fun getSplashDurationDescription() = "Whole cruise"
    override fun getSplashButtonTextForDefault() = "Get chat"
    override fun getSplashButtonTextForMinor() = "Ask a parent"
}
