package com.belmenia.cclmuster.domain.helper

interface SafetyBriefingInformationHelper {
    /**
     * Returns DataNotFound when the check-in state can't be fetched.
     */
    suspend fun isSafetyBriefingCheckedIn(dateTime: String): HelperState<Boolean>
}
