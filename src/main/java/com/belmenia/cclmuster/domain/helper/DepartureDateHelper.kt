/*
 * Suspending lookup of the departure time stored with the current voyage's information, called
 * like a function through its operator invoke.
 */
package com.belmenia.cclmuster.domain.helper

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import javax.inject.Inject

/**
 * Gives the departure date and time of the guest's voyage, the date the safety briefing check-in is
 * asked for.
 */
class DepartureDateHelper @Inject constructor(
    private val voyageInformationRepository: VoyageInformationRepository,
    private val cclPreferencesManager: CclPreferencesManager
) {

    /**
     * The departure time of the first voyage day (embarkation), or an empty string when no voyage
     * information is stored or can be loaded.
     */
    suspend operator fun invoke(): String {
        // The voyage id is read from preferences on every call, so a voyage change applies to the
        // next lookup.
        val result = voyageInformationRepository.getVoyageInformationEntities(
            voyageId = cclPreferencesManager.getVoyageId(),
            cacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
        )
        // A null entity and an empty list both give an empty string; otherwise the first entity's
        // value is used.
        return result.entity?.firstOrNull()?.departureTime.orEmpty()
    }
}
