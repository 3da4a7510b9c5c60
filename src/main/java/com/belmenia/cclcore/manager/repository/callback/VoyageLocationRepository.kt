/*
 * Declares the deck, point-of-interest and youth club lookups. Most take a CacheStrategy
 * defaulting to NORMAL, while the club lookups and getPoiByLocationId take none.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.location.wrapper.ClubTargetWrapper
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult
import retrofit2.Response

/** The ship's decks, points of interest and youth clubs of the current voyage. */
interface VoyageLocationRepository {

    /**
     * Answers with a Boolean rather than the data.
     */
    suspend fun syncLocations(cacheStrategy: CacheStrategy = CacheStrategy.NORMAL): CoreResult<Boolean>

    suspend fun getDeckList(cacheStrategy: CacheStrategy = CacheStrategy.NORMAL): CoreResult<List<DeckWithPois>>

    suspend fun getDeckByLocation(
        locationId: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<DeckWithPois>

    /**
     * The club lookups take a voyageId instead of a strategy.
     */
    suspend fun getClubInfoList(voyageId: String): CoreResult<List<ClubInfoWithAgeStaffsRules>>

    /**
     * Takes the targets as plain strings.
     */
    suspend fun getClubTargetListByTargets(voyageId: String, targets: List<String>): CoreResult<List<ClubTargetWrapper>>

    suspend fun getPoiEntityByLocationId(
        locationId: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<PoiEntity>

    /**
     * Returns a Retrofit Response instead of a CoreResult, as the other HubApp calls do.
     */
    suspend fun getHubAppDeckList(voyageId: String): Response<List<DeckWithPois>>

    /**
     * Differs from getPoiEntityByLocationId by returning PoiWithClubInfos and taking no strategy.
     */
    suspend fun getPoiByLocationId(locationId: String): CoreResult<PoiWithClubInfos>

    /**
     * Takes the ids as an Array, not a List as getClubTargetListByTargets does.
     */
    suspend fun getPoiListByLocationIds(
        locationIds: Array<String>,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<List<PoiEntity>>

    suspend fun getDecksWithPoisByName(
        name: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<List<DeckWithPois>>
}
