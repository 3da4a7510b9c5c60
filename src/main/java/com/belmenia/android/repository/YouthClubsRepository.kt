package com.belmenia.android.repository

import android.content.ContentResolver
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.models.MapItem
import com.belmenia.android.services.network.GetMapsTask
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import io.reactivex.Single
import java.util.ArrayList
import retrofit2.Response

/**
 * Club locations come from the maps API; saved map items are then read back as ClubEntity rows.
 */
class YouthClubsRepository(contentResolver: ContentResolver) : CacheManager<List<ClubEntity>, List<MapItem>>
(contentResolver = contentResolver) {

    override fun getCacheExpirationTimeKey() = "youth_location_expiry_time"

    override fun getDataFromApi(): Single<Response<List<MapItem>>>  = retrofitClient.locationInfo

    override fun getDataFromLocalDB(): List<ClubEntity>? {
        val cursor = contentResolver.query(UriBuilderUtils.getAllClubs(), null, null, null, null)
        return ArrayList<ClubEntity>().apply {
            // Same precedence as elsewhere: equivalent to cursor?.count ?: false, so a null cursor
            // gives an empty list.
            if (cursor?.count ?: 0 > 0) {
                with(cursor!!) {
                    moveToPosition(-1)
                    while (moveToNext()) {
                        add(ClubEntity(cursor))
                    }
                }
            }
            cursor?.close()
        }
    }

    override fun saveData(result: List<MapItem>) {
        val getMapsTask = GetMapsTask()
        // Saving goes through the map task, which stores all map items, not just youth clubs.
        getMapsTask.processAllMapItems(CarnivalApplication.getContext(), result.toTypedArray())
    }

    /**
     * A null or empty list counts as a failed API call.
     */
    override fun isApiResponseNullOrEmpty(result: List<MapItem>?) = result?.isEmpty() ?: true

    override fun isDbResponseNullOrEmpty(result: List<ClubEntity>?, callApiIfFail: Boolean) = result?.isEmpty()
            ?: true
}
