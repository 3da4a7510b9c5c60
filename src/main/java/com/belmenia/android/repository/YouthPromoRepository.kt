package com.belmenia.android.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.datasets.PromoTable
import com.belmenia.android.models.PromoItem
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.youth.PromoEvent
import io.reactivex.Single
import retrofit2.Response

/**
 * Caches promo items for one date; the API sends PromoItem while reads return PromoEvent.
 */
class YouthPromoRepository(contentResolver: ContentResolver, private val date: String): CacheManager<List<PromoEvent>, List<PromoItem>>(contentResolver = contentResolver) {
    /**
     * No expiry key, so this cache never expires on time.
     */
    override fun getCacheExpirationTimeKey(): String? {
        return null
    }

    override fun isApiResponseNullOrEmpty(result: List<PromoItem>?): Boolean {
        return result.isNullOrEmpty()
    }

    override fun isDbResponseNullOrEmpty(result: List<PromoEvent>?, callApiIfFail: Boolean): Boolean {
        return result.isNullOrEmpty()
    }

    override fun getDataFromApi(): Single<Response<List<PromoItem>>> {
        return retrofitClient.getPromoItems(date)
    }

    override fun saveData(result: List<PromoItem>) {
        val contentProviderOperations = ArrayList<ContentProviderOperation>()
        // The whole promo table is cleared before inserting, so items saved for an earlier date
        // are dropped.
        contentProviderOperations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.PROMO_TABLE).build())
        result.forEach {
            contentProviderOperations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PROMO_TABLE).withValues(PromoTable.getContentValues(it)).build())
        }
        contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", contentProviderOperations)
    }

    override fun getDataFromLocalDB(): List<PromoEvent>? {
        // Reads back only events aimed at "Kids & Teens" starting on this date, so saved items for
        // other targets are never returned here.
        val cursor = contentResolver.query(UriBuilderUtils.getPromoEventByTargetAndStartTimeUri("Kids & Teens", date), null, null, null, null)
        val list = ArrayList<PromoEvent>()
        cursor?.let {
            if (it.count > 0) {
                it.moveToPosition(-1)
                while (it.moveToNext()) {
                    list.add(PromoEvent(it))
                }
            }
        }
        cursor?.close()
        // Returns an empty list, never null, when nothing matches; that still counts as empty for
        // the cache check.
        return list
    }

}
