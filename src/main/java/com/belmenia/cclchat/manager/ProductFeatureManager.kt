/*
 * Chat-side product feature access, used by the splash and the select-guests screens.
 */
package com.belmenia.cclchat.manager

/**
 * Chat texts and images read from the chat product feature. Every getter reads the values held
 * since the last loadProductFeature and returns an empty string (or an empty list) before then.
 */
interface ProductFeatureManager {

    /**
     * Suspends, so it must be called from a coroutine; the splash awaits it before the helper
     * runs.
     */
    suspend fun loadProductFeature()

    fun getSelectGuestsTextTitle(): String

    fun getSelectGuestsTextSubtitle(): String

    /**
     * The image is chosen by the caller's key.
     */
    fun getSplashHeroImage(imageKey: String): String

    /**
     * The texts of the group, in product feature order; a new list on every call.
     */
    fun getContentGroup(groupKey: String): MutableList<ContentGroupItem>

    fun getSplashPriceLabel(): String

    /**
     * The key chooses which description is returned.
     */
    fun getSplashPriceDescription(descriptionKey: String): String

    fun getSplashDurationLabel(): String

    fun getSplashDurationDescription(): String

    fun getSplashButtonTextForDefault(): String

    /**
     * An alternative button text to getSplashButtonTextForDefault.
     */
    fun getSplashButtonTextForMinor(): String
}
