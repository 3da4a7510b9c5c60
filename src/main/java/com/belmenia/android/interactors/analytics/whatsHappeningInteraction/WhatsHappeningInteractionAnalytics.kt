package com.belmenia.android.interactors.analytics.whatsHappeningInteraction

/**
 * Reports favorite toggles made from the onboard homepage.
 */
interface WhatsHappeningInteractionAnalytics {
    suspend fun markAsFavoriteOrUnfavoriteEvent(eventId: String, isFavorite: Boolean)
}
