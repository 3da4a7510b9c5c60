/*
 * Fetches the voyage's notes from the backend on every call, with no local store. Only the notes
 * dated today in ship time are kept, returned as title and description pairs.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.callback.ForYourInformationRepository
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject

/** The for-your-information notes of the voyage ("api/fyi"), fetched each time they are shown. */
class ForYourInformationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val networkUtil: NetworkUtil
) : ForYourInformationRepository {

    /** Notes without a title are left out; a failed call gives none. */
    override suspend fun getForYourInformation(): List<Pair<String, String>> {
        val result = callBackend(networkUtil) {
            retrofitManager.voyageService.getForYourInformation(preferencesManager.voyageId)
        }
        // "Today" is the date part, before the 'T', of the ship time formatted as an API date-time
        // string. Entry dates are cut the same way so the two compare as plain dates.
        val today = shipTimeUtil.formatLongToApiCallDateString(shipTimeManager.getShipTime()).substringBefore('T')
        // A failed call leaves the entity null, and orEmpty turns that into an empty list. Entries
        // without a date never match today, and a missing description becomes an empty string.
        return result.entity.orEmpty()
            .filter { it.date?.substringBefore('T') == today }
            .flatMap { it.fyis.orEmpty() }
            .mapNotNull { fyi -> fyi.title?.let { it to fyi.description.orEmpty() } }
    }
}
