/*
 * Declares the safety briefing status lookup.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.safety.SafetyBriefingInformationEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's safety briefing (muster) status. */
interface SafetyBriefingInformationRepository {

    /**
     * dateTime is passed as a String; callers that pass no strategy get NORMAL.
     */
    suspend fun getSafetyBriefingEntity(
        dateTime: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<SafetyBriefingInformationEntity>
}
