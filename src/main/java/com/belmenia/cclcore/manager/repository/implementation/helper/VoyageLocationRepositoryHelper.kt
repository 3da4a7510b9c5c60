/*
 * Keeps the deck list as the one stored source for every lookup: each getter loads all decks with
 * getDecks and searches them in memory, whether for a deck, a point of interest or clubs. Saving
 * replaces all decks at once. The two save-and-return variants write first and then answer from
 * the database, so their results match what later reads see.
 */
package com.belmenia.cclcore.manager.repository.implementation.helper

import com.belmenia.cclcore.local.dao.VoyageLocationDao
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.location.wrapper.ClubTargetWrapper
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos
import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.location.VoyageLocationDTO
import javax.inject.Inject
import retrofit2.Response

/**
 * The voyage location repository's network and database side: fetches the deck list through
 * [retrofitManager] and keeps it in [voyageLocationDao], mapped by [mapper].
 */
class VoyageLocationRepositoryHelper @Inject constructor(
    private val voyageLocationDao: VoyageLocationDao,
    private val retrofitManager: RetrofitManager,
    private val mapper: VoyageLocationMapper
) {

    fun getExpirationKey(): String = EXPIRATION_KEY

    suspend fun getDto(voyageId: String): Response<List<VoyageLocationDTO>> =
        retrofitManager.locationService.getVoyageLocations(voyageId)

    /** A usable answer names at least one deck. */
    fun isDtoValid(result: List<VoyageLocationDTO>): Boolean = result.any { it.deckId != null }

    /** Stores the decks; true when something was stored. */
    fun saveEntityList(result: List<VoyageLocationDTO>): Boolean {
        val decks = mapper.mapDecks(result)
        voyageLocationDao.replaceDecks(decks)
        // Reports on the mapped list, not on the table, and replaceDecks still runs when that list
        // is empty.
        return decks.isNotEmpty()
    }

    fun saveEntityListReturnClubInfoList(result: List<VoyageLocationDTO>): List<ClubInfoWithAgeStaffsRules> {
        // The Boolean is ignored, and the clubs come from the database after the write.
        saveEntityList(result)
        return getClubInfoEntity()
    }

    fun saveEntityListReturnClubTargetList(
        result: List<VoyageLocationDTO>,
        targets: List<String>
    ): List<ClubTargetWrapper> {
        // Same order as above: write, then filter the stored clubs by targets.
        saveEntityList(result)
        return getClubTargetEntity(targets)
    }

    /**
     * Counts stored decks only, so decks without points of interest still make the cache
     * non-empty.
     */
    fun isCacheEmpty(): Boolean = voyageLocationDao.getDeckCount() == 0

    fun getDeckEntityList(): List<DeckWithPois> = voyageLocationDao.getDecks()

    /**
     * Returns the first deck, in getDecks order, that holds the location; null when none does.
     */
    fun getDeckEntityByPoiLocation(locationId: String): DeckWithPois? =
        getDeckEntityList().firstOrNull { deck -> deck.poiList.any { it.poi.locationId == locationId } }

    /**
     * The sequence stops at the first match instead of flattening every deck's points.
     */
    fun getPoiByLocationId(locationId: String): PoiWithClubInfos? =
        getDeckEntityList().asSequence().flatMap { it.poiList.asSequence() }
            .firstOrNull { it.poi.locationId == locationId }

    fun getPoiEntity(locationId: String): PoiEntity? = getPoiByLocationId(locationId)?.poi

    /**
     * The ids go into a set for lookup, so repeating an id adds nothing. Results follow deck
     * order, not argument order, and passing no ids gives an empty list.
     */
    fun getPoiListByLocationIds(vararg locationIds: String): List<PoiEntity> {
        val ids = locationIds.toSet()
        return getDeckEntityList().flatMap { deck -> deck.poiList.map { it.poi } }.filter { it.locationId in ids }
    }

    /** The decks holding a point of interest whose name contains [name], with only those points. */
    fun getDecksWithPoisByName(name: String): List<DeckWithPois> =
        getDeckEntityList().mapNotNull { deck ->
            val matches = deck.poiList.filter { it.poi.name?.contains(name, ignoreCase = true) == true }
            // Decks without a match are dropped, and a point with a null name never matches.
            if (matches.isEmpty()) null else deck.copy(poiList = matches)
        }

    /**
     * Every club of every point on every deck, in deck order.
     */
    fun getClubInfoEntity(): List<ClubInfoWithAgeStaffsRules> =
        getDeckEntityList().flatMap { deck -> deck.poiList.flatMap { it.clubInfoList } }

    fun isClubInfoEntityValid(result: List<ClubInfoWithAgeStaffsRules>?): Boolean = !result.isNullOrEmpty()

    /** The clubs whose target is one of [targets] (ignoring case), with their point of interest. */
    fun getClubTargetEntity(targets: List<String>): List<ClubTargetWrapper> =
        getDeckEntityList().flatMap { deck ->
            deck.poiList.flatMap { poi ->
                poi.clubInfoList
                    .filter { club -> targets.any { it.equals(club.clubInfo.target, ignoreCase = true) } }
                    .map { ClubTargetWrapper(it.clubInfo.target, it, poi.poi) }
            }
        }

    /**
     * An empty list of matched clubs counts as missing, the same as null, just as in
     * isClubInfoEntityValid.
     */
    fun isClubTargetEntityValid(result: List<ClubTargetWrapper>?): Boolean = !result.isNullOrEmpty()

    companion object {
        // One key for the whole deck list, matching the all-at-once replace in saveEntityList.
        private const val EXPIRATION_KEY = "voyage_location"
    }
}
