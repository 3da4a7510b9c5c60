/*
 * Caches the guest's planner with one stored entry per day, each under its own expiration key,
 * through an anonymous CacheManager that retrievePlanner builds on each call. The three public
 * calls differ only in their strategy and what they return: LiveData that follows the day, a
 * forced refresh that also records the day in the preferences, or a plain wrapper for the hub app.
 * Each one first passes its date through EventMapper.dayOf, so the expiration keys, the DAO rows
 * and the preferences all use the same day string.
 */
package com.belmenia.cclcore.manager.repository.implementation

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.PlannerDao
import com.belmenia.cclcore.local.model.planner.wrapper.PlannerWrapper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.mapper.EventMapper
import com.belmenia.cclcore.manager.repository.mapper.PlannerMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.planner.PlannerDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The guest's planner, one day at a time ("api/Planner"); each day is stored and expires on its own. */
class PlannerRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: PlannerDao,
    private val mapper: PlannerMapper,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : PlannerRepository {

    /**
     * spanInMinutes is used only by the mapper at save time. It does not affect the key, the
     * fetch, or a read from the DAO.
     */
    private suspend fun retrievePlanner(day: String, spanInMinutes: Int, cacheStrategy: CacheStrategy): CoreResult<PlannerWrapper> {
        val voyageId = preferencesManager.voyageId
        val manager = object : CacheManager<PlannerDTO, PlannerWrapper>(shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil) {
            // Every response is accepted. Only a day with no stored planner is invalid.
            override fun isDtoValid(result: PlannerDTO): Boolean = true

            override fun isEntityValid(result: PlannerWrapper?): Boolean = result != null

            override suspend fun saveEntity(result: PlannerDTO): PlannerWrapper {
                // The planner is stored under the day and read back, so the returned wrapper is
                // the stored one. The !! counts on that insert being readable.
                dao.insertPlanner(day, mapper.mapPlanner(result, spanInMinutes))
                return dao.getPlanner(day)!!
            }

            // Example: the day string D is stored under "planner_D". The prefix is internal so
            // other code in the module can build the same key.
            override fun getExpirationKey(): String = EXPIRATION_KEY_PREFIX + day

            // The page number and the result limit are fixed by the companion constants, so every
            // fetch asks for the same page.
            override suspend fun getDto(): Response<PlannerDTO> =
                retrofitManager.plannerService.getPlanner(voyageId, day, SHOREX_PAGE_NUMBER, SHOREX_MAX_RESULTS)

            override suspend fun getEntityImpl(): PlannerWrapper? = dao.getPlanner(day)
        }
        return manager.retrieveResult(cacheStrategy)
    }

    /** The planner of the day as it changes; without a stored planner for the day only the error comes back. */
    override suspend fun getObservablePlannerByDate(
        selectedDay: String,
        spanInMinutes: Int,
        forceFetch: CacheStrategy
    ): CoreResult<LiveData<PlannerWrapper>> {
        val day = EventMapper.dayOf(selectedDay)
        val result = retrievePlanner(day, spanInMinutes, forceFetch)
        // The cast is unchecked, so the element type is not verified at runtime. The LiveData is
        // handed out only when a planner was found.
        @Suppress("UNCHECKED_CAST")
        val liveData = if (result.entity != null) dao.getObservablePlanner(day) as LiveData<PlannerWrapper> else null
        return CoreResult(result.exception, liveData)
    }

    /**
     * Fetches the planner of the day; once stored, the day becomes the core preferences' planner
     * day, which the app observes to renew its planner reminders.
     */
    override suspend fun syncPlanner(shortDate: String, spanInMinutes: Int) {
        val day = EventMapper.dayOf(shortDate)
        // FORCE_API always calls the backend. The preferences change only when no error came back,
        // so a failed refresh leaves the previous planner day in place.
        if (retrievePlanner(day, spanInMinutes, CacheStrategy.FORCE_API).exception == null) {
            preferencesManager.setPlannerDate(day)
        }
    }

    /** The stored planner of the day, or the backend's when none is stored; null when neither has one. */
    override suspend fun getHubAppPlanner(shortDate: String): PlannerWrapper? =
        retrievePlanner(EventMapper.dayOf(shortDate), 0, CacheStrategy.CALL_API_IF_EMPTY_DB).entity

    companion object {
        internal const val EXPIRATION_KEY_PREFIX = "planner_"
        /**
         * Both values go into every planner request, so only the first page, of at most ten
         * results, is ever requested.
         */
        private const val SHOREX_PAGE_NUMBER = 1
        private const val SHOREX_MAX_RESULTS = 10
    }
}
