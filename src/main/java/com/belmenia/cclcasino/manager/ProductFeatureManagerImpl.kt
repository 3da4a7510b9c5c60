/*
 * Keeps the casino product feature's texts and images in memory and answers the getters from them.
 * loadProductFeature replaces both lists only when the repository returns an entity. Every getter
 * matches keys ignoring case, and when nothing matches it returns an empty value.
 */
package com.belmenia.cclcasino.manager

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
     * Stays empty until the first successful load.
     */
    private var stateTextList: List<ProductFeatureTextEntity> = emptyList()
    private var stateImageList: List<ProductFeatureImageEntity> = emptyList()

    override suspend fun loadProductFeature() {
        // A failed load keeps what was loaded before.
        repository.getCompleteProductFeatureById(
            getCasinoProductFeatureId(),
            CacheStrategy.CALL_API_IF_EMPTY_DB
        ).entity?.let {
            // Texts and images are replaced together, so they always come from the same entity.
            stateTextList = it.texts
            stateImageList = it.images
        }
    }

    /**
     * Read from preferences on every call, so a changed id takes effect at the next load.
     */
    override fun getCasinoProductFeatureId(): String = cclPreferencesManager.getCasinoProductFeatureId()

    override fun getLandingCasinoFaqLinkTitle() = getTextValue(FAQ_LINK_TITLE)

    override fun getLandingCasinoHeroText() = getTextValue(HERO_TEXT)

    /**
     * The first image whose key matches wins; a missing image or a null url gives "".
     */
    override fun getLandingCasinoHeroImage(): String =
        stateImageList.firstOrNull { it.key.equals(HERO_IMAGE, true) }?.url ?: ""

    /**
     * Every text whose key starts with the terms prefix is one term, in product feature order;
     * they form a single group.
     */
    override fun getCasinoTermAndConditions(): List<CasinoTermsAndConditions> {
        // Matches the prefix ignoring case, and a null value becomes "" so the term count stays
        // the same. Example: keys TermsAndConditions_1, termsandconditions_2 and Hero give two
        // terms.
        val terms = stateTextList.filter { it.key.startsWith(TERMS_PREFIX, true) }.map { it.value.orEmpty() }
        // No matching texts gives an empty list rather than one empty group.
        return if (terms.isEmpty()) emptyList()
        else listOf(CasinoTermsAndConditions(listOf(CasinoTermsAndConditions.TermsGroup(terms))))
    }

    /**
     * Same rule as the image lookup: first match ignoring case, with "" for no match or a null
     * value.
     */
    private fun getTextValue(key: String): String =
        stateTextList.firstOrNull { it.key.equals(key, true) }?.value ?: ""

    companion object {
        /**
         * Keys are compared ignoring case, so their capitalization here does not matter.
         */
        private const val FAQ_LINK_TITLE = "Landing_FAQ_Link_Title"
        private const val HERO_TEXT = "Landing_Hero_Text"
        private const val HERO_IMAGE = "Landing_Hero_Image"
        private const val TERMS_PREFIX = "TermsAndConditions"
    }
}
