package com.belmenia.android.repository

import android.content.ContentResolver
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.events.DailyEventsItem
import com.belmenia.android.services.network.GetAllEventsTask
import io.reactivex.Single
import retrofit2.Response

/**
 * The database holds no event list here; the Boolean result only says whether the stored events
 * are still fresh.
 */
class YouthEventRepository(contentResolver: ContentResolver) : CacheManager<Boolean, List<DailyEventsItem>>(
        contentResolver = contentResolver) {

    override fun getCacheExpirationTimeKey() = "events_expiry_time"

    override fun getDataFromApi(): Single<Response<List<DailyEventsItem>>> = retrofitClient.allEvents

    /**
     * A missing expiry becomes an empty string, which isCacheTimeExpired treats as expired when it
     * fails to parse, making the database result false.
     */
    override fun getDataFromLocalDB() = !isCacheTimeExpired(CarnivalPreferenceManager.get<String?>(cacheExpirationKey) ?:
                                                            "")

    override fun saveData(result: List<DailyEventsItem>)  {
        GetAllEventsTask.processAllEvents(CarnivalApplication.getContext(), result.toTypedArray(), responseExpiryTime)
    }

    override fun isApiResponseNullOrEmpty(result: List<DailyEventsItem>?) = result?.isEmpty() ?: true

    /**
     * The callApiIfFail term is always true, so this is just the negated freshness; stale events
     * count as empty.
     */
    override fun isDbResponseNullOrEmpty(result: Boolean?, callApiIfFail: Boolean) = !result!! && (callApiIfFail ||
                                                                                                          !callApiIfFail)
}
