/*
 * Casino-side product feature access; the landing view model loads it and then passes it to its
 * helper.
 */
package com.belmenia.cclcasino.manager

/**
 * Casino texts and images read from the casino product feature. The getters read the values held
 * since the last loadProductFeature and return empty values before then.
 */
interface ProductFeatureManager {

    /**
     * Suspends, so it must be called from a coroutine; the getters reflect its result only after
     * it returns.
     */
    suspend fun loadProductFeature()

    fun getCasinoProductFeatureId(): String

    fun getLandingCasinoFaqLinkTitle(): String

    fun getLandingCasinoHeroText(): String

    fun getLandingCasinoHeroImage(): String

    /**
     * Empty when the product feature holds no terms.
     */
    fun getCasinoTermAndConditions(): List<CasinoTermsAndConditions>
}
