/*
 * Gives tests a casino product feature manager with fixed texts, so no product feature has to be
 * loaded; loading does nothing and the hero image is empty.
 */
package com.belmenia.cclcasino

import com.belmenia.cclcasino.manager.CasinoTermsAndConditions
import com.belmenia.cclcasino.manager.ProductFeatureManager

/** Casino product feature texts as the test gives them; the terms form one group. */
class FakeCasinoProductFeatureManager(private val terms: List<String>) : ProductFeatureManager {
    override suspend fun loadProductFeature() = Unit
    override fun getCasinoProductFeatureId() = "casino-pf"
    override fun getLandingCasinoFaqLinkTitle() = "Casino rules"
    override fun getLandingCasinoHeroText() = "Feeling lucky?"
    override fun getLandingCasinoHeroImage() = ""
    /**
     * All the given terms go into a single group inside a single terms entry, in the order given.
     */
    override fun getCasinoTermAndConditions() =
        listOf(CasinoTermsAndConditions(listOf(CasinoTermsAndConditions.TermsGroup(terms))))
}
