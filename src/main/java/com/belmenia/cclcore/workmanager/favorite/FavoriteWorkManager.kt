/*
 * Asks the repository for the favourite event ids again and swallows any Exception, so a failed
 * refresh does not reach the caller.
 */
package com.belmenia.cclcore.workmanager.favorite

import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import javax.inject.Inject

/** Brings the guest's favourite events in line with the backend after a change on the device. */
class FavoriteWorkManager @Inject constructor(
    private val eventFavoriteRepository: EventFavoriteRepository
) {

    /** Fetches the favourite list again; a failure leaves the local list as it is. */
    suspend fun syncEventsFavorites() {
        try {
            // The returned list is not used here.
            eventFavoriteRepository.getHubAppFavoriteEventIdList()
        } catch (e: Exception) {
            // Offline or refused: the next sync tries again.
        }
    }
}
