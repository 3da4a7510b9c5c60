/*
 * Stores the guest's safety briefing check-in flag, false by default.
 */
package com.belmenia.cclcore.local.model.safety

/** The guest's safety briefing (muster) status. */
data class SafetyBriefingInformationEntity(
    val safetyBriefingCheckedIn: Boolean = false
) {
    /**
     * Returns the stored flag.
     */
    fun isSafetyBriefingCheckedIn(): Boolean = safetyBriefingCheckedIn
}
