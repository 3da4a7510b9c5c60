/*
 * Declares the planner lookup by day, its sync, and the HubApp read.
 */
package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's planner, one day at a time. */
interface PlannerRepository {

    /** The planner of [selectedDay]; [spanInMinutes] is how long before debarkation booking opens. */
    suspend fun getObservablePlannerByDate(
        selectedDay: String,
        spanInMinutes: Int,
        forceFetch: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<LiveData<PlannerWrapper>>

    /**
     * Returns nothing, so a caller learns neither whether the sync worked nor why not; it takes
     * the same spanInMinutes as the lookup above.
     */
    suspend fun syncPlanner(shortDate: String, spanInMinutes: Int)

    /** The planner of [shortDate] for the app's own reminders. */
    suspend fun getHubAppPlanner(shortDate: String): PlannerWrapper?
}
