/*
 * Declares the debarkation status lookup and the cancellation, both answering with a CoreResult.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.debarkation.DebarkationStatusEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's debarkation. */
interface DebarkationRepository {

    /**
     * Callers that pass nothing get NORMAL, so the source follows the CacheStrategy rules; the
     * cancellation below takes no strategy.
     */
    suspend fun getDebarkationUserReservationStatus(
        strategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<DebarkationStatusEntity>

    /** Cancels the debarkation appointment of the guests with these bookings. */
    suspend fun cancelDebarkationReservation(bookingIds: List<String>): CoreResult<CancelReservationItem>
}
