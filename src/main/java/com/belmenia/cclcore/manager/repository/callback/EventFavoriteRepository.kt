/*
 * Declares the favourite update and the fetch of the favourite ids.
 */
package com.belmenia.cclcore.manager.repository.callback

/** The events the guest marked as favourite. */
interface EventFavoriteRepository {

    /** Marks or unmarks one event; [isVisibleInPlannerFeatureEnabled] also shows it in the planner. */
    suspend fun performSingleFavoriteAction(
        eventId: String,
        isFavorite: Boolean,
        isVisibleInPlannerFeatureEnabled: Boolean = false
    )

    /**
     * Returns a plain list, so failures reach callers as thrown exceptions.
     */
    suspend fun getHubAppFavoriteEventIdList(): List<String>
}
