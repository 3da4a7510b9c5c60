package com.belmenia.android.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.youth.KidItem
import com.belmenia.android.models.youth.RegistrationDataItem
import com.belmenia.android.utils.UriBuilderUtils
import io.reactivex.Single
import retrofit2.Response

class YouthRegistrationRepository(contentResolver: ContentResolver): CacheManager<RegistrationDataItem, RegistrationDataItem>(contentResolver = contentResolver) {
    override fun getDataFromApi(): Single<Response<RegistrationDataItem>> {
        return retrofitClient.getYouthRegistrationData()
    }

    override fun getDataFromLocalDB(): RegistrationDataItem? {
        val kids = ArrayList<KidItem>()
        val cursor = contentResolver.query(UriBuilderUtils.getRegisteredKids(), null, null, null, null)
        cursor?.let {
            if (it.count > 0) {
                it.moveToPosition(-1)
                while (it.moveToNext()) {
                    kids.add(KidItem(it))
                }
            }
        }
        cursor?.close()
        // Null signals no registration, so the cache treats it as a miss.
        if(kids.isEmpty()) {
            return null
        }
        // The guardian flag is taken from the first kid, since every row is saved with the same
        // flag in saveData.
        val isGuardian = kids[0].isGuardian
        return RegistrationDataItem(isGuardian, kids)
    }

    override fun saveData(result: RegistrationDataItem) {
        // Each row is stamped with the stored booking numbers; an empty string is used when none
        // is saved.
        val bookingNumber = CarnivalPreferenceManager.get("booking_number", "")
        val sequenceNumber = CarnivalPreferenceManager.get("booking_sequence_number", "")

        val contentProviderOperations = ArrayList<ContentProviderOperation>()
        // Rows are only inserted, never deleted first, so repeated saves add rows again; an empty
        // kids list writes nothing.
        for (kid in result.kids) {
            contentProviderOperations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.KID_TABLE).withValues(kid.getContentValues(result.isGuardian, bookingNumber, sequenceNumber)).build())
        }
        contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", contentProviderOperations)
    }

    override fun getCacheExpirationTimeKey(): String? {
        return null
    }

    /**
     * Only null counts as empty; a registration with no kids is still saved.
     */
    override fun isApiResponseNullOrEmpty(result: RegistrationDataItem?): Boolean {
        return result == null
    }

    override fun isDbResponseNullOrEmpty(result: RegistrationDataItem?, callApiIfFail: Boolean): Boolean {
            return result == null
    }

}
