package com.belmenia.cclmuster.domain.interactor

/**
 * Reports whether the guest has checked in to the safety briefing.
 */
interface GetSafetyBriefingInformationInteractor {
    suspend fun isSafetyBriefingCheckedIn(): Boolean
}
