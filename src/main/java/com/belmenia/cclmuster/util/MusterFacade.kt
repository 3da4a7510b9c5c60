package com.belmenia.cclmuster.util

import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exposes muster state to other modules through one injectable entry point.
 */
class MusterFacade @Inject constructor(
    private val getSafetyBriefingInformationInteractor: GetSafetyBriefingInformationInteractor
) {

    /**
     * Returns whether the user has or has not performed any check-in for a safety briefing yet.
     */
    suspend fun isSafetyBriefingCheckedIn(): Boolean {
        // The interactor call is moved to the IO dispatcher so callers may suspend from the main
        // thread.
        return withContext(Dispatchers.IO) {
            getSafetyBriefingInformationInteractor.isSafetyBriefingCheckedIn()
        }
    }

}
