package com.belmenia.android.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.models.VoyageInfoItem
import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.UriBuilderUtils
import io.reactivex.Single
import retrofit2.Response

/**
 * Caches youth open times; locationIds narrows the local query and may change between reads via
 * setLocationIds.
 */
class YouthOpenTimeRepository(contentResolver: ContentResolver,
                              private var locationIds:List<String> = emptyList()): CacheManager<List<YouthOpenTimeItem>, List<YouthOpenTimeItem>>(contentResolver = contentResolver) {
    override fun getCacheExpirationTimeKey(): String = "youth_open_times_expiry_time"

    override fun isApiResponseNullOrEmpty(result: List<YouthOpenTimeItem>?): Boolean = result.isNullOrEmpty()

    override fun isDbResponseNullOrEmpty(result: List<YouthOpenTimeItem>?, callApiIfFail: Boolean): Boolean {
        return result.isNullOrEmpty()
    }

    fun setLocationIds(locationIds: List<String>) {
        this.locationIds = locationIds
    }

    override fun getDataFromApi(): Single<Response<List<YouthOpenTimeItem>>> {
        return retrofitClient.getYouthOpenTimes()
    }

    override fun saveData(result: List<YouthOpenTimeItem>) {
        val contentProviderOperations = ArrayList<ContentProviderOperation>()
        // The table is emptied first in the same batch, so the cache holds only the latest API
        // list and stale rows never mix with new ones.
        contentProviderOperations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.YOUTH_OPEN_TIMES_TABLE).build())
        result.forEach {
            contentProviderOperations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.YOUTH_OPEN_TIMES_TABLE).withValues(it.getContentValues()).build())
        }
        contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", contentProviderOperations)
    }

    override fun getDataFromLocalDB(): List<YouthOpenTimeItem> {
        val voyageInfo = ArrayList<VoyageInfoItem>()
        val voyageInfoCursor = contentResolver.query(UriBuilderUtils.getVoyageInfoUri(), null, null, null, null)
        voyageInfoCursor?.let {
            if (it.count > 0) {
                // Rewinds to before the first row so the loop reads every row even if the cursor
                // was already moved.
                it.moveToPosition(-1)
                while (it.moveToNext()) {
                    voyageInfo.add(VoyageInfoItem(it))
                }
            }
        }
        voyageInfoCursor?.close()
        val todaysDateServerRequestFormat = DateUtils.getCurrentDateServerRequestFormat()
        // Dates are compared as strings, so this works only while the server request format sorts
        // in date order.
        val futureDates = voyageInfo.filter { it.date >= todaysDateServerRequestFormat }


        val youthOpenTimes = ArrayList<YouthOpenTimeItem>()
        val cursor = contentResolver.query(UriBuilderUtils.getYouthOpenTimesWithVoyageInfoUri(locationIds), null, null, null, null)
        cursor?.let {
            if(it.count > 0) {
                it.moveToPosition(-1)
                while (it.moveToNext()) {
                    val youthOpenTimeItem = YouthOpenTimeItem(it)
                    // Rows without a display time get one built from the open and close times, as
                    // "open - close" in twelve-hour form.
                    if(youthOpenTimeItem.displayTime.isNullOrBlank()) {
                        youthOpenTimeItem.displayTime = "${DateUtils.convertOpenTimeToTwelveHour(youthOpenTimeItem.openTime)} - ${DateUtils.convertOpenTimeToTwelveHour(youthOpenTimeItem.closeTime)}"
                    }
                    youthOpenTimes.add(youthOpenTimeItem)
                }
            }
        }
        cursor?.close()
        // With no open times at all nothing is padded, so an empty result stays empty and the
        // caller sees no data rather than a list of closed days.
        if(youthOpenTimes.isEmpty()) {
            return youthOpenTimes
        } else {
            // Upcoming voyage days without any open times are listed as closed
            futureDates.forEach {
                // A future voyage day with no matching open time is added as a "Closed" entry
                // carrying the port name.
                if(youthOpenTimes.none { openTime -> it.date == openTime.date }) {
                    youthOpenTimes.add(YouthOpenTimeItem(date = DateUtils.calendarToServerDateFormat(DateUtils.serverRequestDateToCalendar(it.date)),
                        displayTime = campCloseString,
                        portName = it.currentPortName))
                }
            }
            // Sorted by date first and then by openTime, so each day's entries stay together and
            // added closed days fall on their own date.
            return youthOpenTimes.sortedWith(compareBy<YouthOpenTimeItem>({ it.date }, { it.openTime }))
        }
    }

    companion object {
        private const val campCloseString = "Closed"
    }

}
