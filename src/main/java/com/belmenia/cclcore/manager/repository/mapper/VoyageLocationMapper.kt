/*
 * Builds a three-level tree from the deck list: mapDecks hands each deck to mapDeck, which maps
 * its points of interest through mapPoi, which maps their clubs through mapClub. Each level passes
 * its own key down, the deck id to each point and the location id to each club. A club's target
 * then keys its age, staff and rule entities, so every child carries the link to its parent. A
 * node missing its key is dropped together with everything below it.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.location.AgeEntity
import com.belmenia.cclcore.local.model.location.ClubInfoEntity
import com.belmenia.cclcore.local.model.location.DeckEntity
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.location.RuleEntity
import com.belmenia.cclcore.local.model.location.StaffEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos
import com.belmenia.cclcore.remote.model.location.VoyageLocationDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/**
 * Turns the backend's deck list into the stored entities. Decks without an id and points of
 * interest without a location id are left out; image URLs are loaded over https.
 */
class VoyageLocationMapper @Inject constructor(private val networkUtil: NetworkUtil) {

    fun mapDecks(dtoList: List<VoyageLocationDTO>): List<DeckWithPois> =
        dtoList.mapNotNull { mapDeck(it) }

    /**
     * Only a null deck id drops the deck; an empty id is kept. The name passes through with no
     * default, a missing size becomes 0 by 0 and the pizza flag defaults to false.
     */
    private fun mapDeck(dto: VoyageLocationDTO): DeckWithPois? {
        val deckId = dto.deckId ?: return null
        val deck = DeckEntity(
            id = deckId,
            deckName = dto.name,
            image = networkUtil.sslSupport(dto.image),
            svgMap = networkUtil.sslSupport(dto.svgMap),
            width = dto.width ?: 0,
            height = dto.height ?: 0,
            isPizzaEnabled = dto.isPizzaEnabled ?: false
        )
        return DeckWithPois(deck, dto.pois.orEmpty().mapNotNull { mapPoi(deckId, it) })
    }

    /**
     * Each coordinate defaults to 0f when missing, so a point without coordinates is placed at
     * 0,0. Name, location text, times and tags pass through with no default.
     */
    private fun mapPoi(deckId: String, dto: VoyageLocationDTO.PoiDTO): PoiWithClubInfos? {
        val locationId = dto.locationId ?: return null
        val poi = PoiEntity(
            locationId = locationId,
            deckId = deckId,
            name = dto.name,
            locationText = dto.locationText,
            thumbnail = networkUtil.sslSupport(dto.thumbnail),
            openTime = dto.openTime,
            closeTime = dto.closeTime,
            xCoordinate = dto.coordinates?.x ?: 0f,
            yCoordinate = dto.coordinates?.y ?: 0f,
            categories = dto.categories.orEmpty(),
            isVisible = dto.visible ?: false,
            tags = dto.tags,
            isPizzaEnabled = dto.isPizzaEnabled ?: false,
            isLocationNameOnlyEnabled = dto.isLocationNameOnlyEnabled ?: false
        )
        return PoiWithClubInfos(poi, dto.clubsInfo.orEmpty().mapNotNull { mapClub(locationId, it) })
    }

    /**
     * A club without a target is dropped along with its age, staff and rules, because target is
     * the key they all share.
     */
    private fun mapClub(locationId: String, dto: VoyageLocationDTO.ClubInfoDTO): ClubInfoWithAgeStaffsRules? {
        val target = dto.target ?: return null
        val clubInfo = ClubInfoEntity(
            target = target,
            poiLocationId = locationId,
            shortName = dto.shortName,
            longName = dto.longName.orEmpty(),
            description = dto.description,
            image = networkUtil.sslSupport(dto.image),
            extension = dto.extension,
            youthLandingPageColor = dto.youthLandingPageColor,
            youthLandingPageIcon = networkUtil.sslSupport(dto.youthLandingPageIcon),
            youthFilterPageIcon = networkUtil.sslSupport(dto.youthFilterPageIcon),
            extraFeeTimeTitle = dto.extraFeeTime?.title,
            extraFeeTimeDescription = dto.extraFeeTime?.description,
            extraFeeTimeStartTime = dto.extraFeeTime?.startTime
        )
        // An age entity is always created, even when the DTO has no age block. In that case it
        // holds an empty display age and 0 for both limits.
        val age = AgeEntity(
            target = target,
            spmsAgeClubId = dto.age?.spmsAgeClubId,
            displayAge = dto.age?.displayAge.orEmpty(),
            minimumAge = dto.age?.minimumAge ?: 0,
            maximumAge = dto.age?.maximumAge ?: 0
        )
        // Flattens positions into one row per member: a position with two members and one with a
        // single member give three rows. A missing position name becomes "", and a position with
        // no members gives no rows.
        val staffList = dto.staff.orEmpty().flatMap { position ->
            val positionName = position.staffPositionName ?: ""
            position.staffPositionMembers.orEmpty().map { StaffEntity(target, positionName, it) }
        }
        // Rules flatten the same way, one row per rule under its set's name. The rule's own name
        // and description pass through unchanged.
        val ruleList = dto.rules.orEmpty().flatMap { ruleSet ->
            val ruleSetName = ruleSet.name ?: ""
            ruleSet.rules.orEmpty().map { RuleEntity(target, ruleSetName, it.name, it.description) }
        }
        return ClubInfoWithAgeStaffsRules(clubInfo, age, staffList, ruleList)
    }
}
