package com.belmenia.android.modularization.integration.location

import com.belmenia.android.models.MapItem
import com.belmenia.android.models.PoiItem
import com.belmenia.android.models.youth.Age
import com.belmenia.android.models.youth.ClubInfo
import com.belmenia.android.models.youth.ExtraFeeTime
import com.belmenia.android.models.youth.RulesAndRegulationsItem
import com.belmenia.android.models.youth.RulesItem
import com.belmenia.android.models.youth.StaffItem
import com.belmenia.cclcore.local.model.location.RuleEntity
import com.belmenia.cclcore.local.model.location.StaffEntity
import com.belmenia.cclcore.local.model.location.wrapper.ClubInfoWithAgeStaffsRules
import com.belmenia.cclcore.local.model.location.wrapper.DeckWithPois
import com.belmenia.cclcore.local.model.location.wrapper.PoiWithClubInfos

class LocationMapperIntegration {
    /**
     * Keeps the input order, giving one MapItem per deck. An empty list gives an empty result.
     */
    fun mapLocations(list: List<DeckWithPois>): List<MapItem> {
        return list.map { entity ->
            mapDeck(entity)
        }
    }

    private fun mapDeck(entity: DeckWithPois): MapItem {
        return MapItem().apply {
            deckId = entity.deck.id
            image = entity.deck.image
            svgMap = entity.deck.svgMap
            deckName = entity.deck.deckName
            width = entity.deck.width
            height = entity.deck.height
            setIsPizzaEnabled(entity.deck.isPizzaEnabled)
            setPoiList(entity.poiList.map { poiWithClubInfos ->
                mapPoi(poiWithClubInfos)
            })
        }
    }

    private fun mapPoi(poiWithClubInfos: PoiWithClubInfos): PoiItem {
        return PoiItem().apply {
            locationId = poiWithClubInfos.poi.locationId
            locationText = poiWithClubInfos.poi.locationText
            name = poiWithClubInfos.poi.name
            thumbnail = poiWithClubInfos.poi.thumbnail
            openTime = poiWithClubInfos.poi.openTime
            closeTime = poiWithClubInfos.poi.closeTime
            setCoordinates(poiWithClubInfos.poi.xCoordinate, poiWithClubInfos.poi.yCoordinate)
            // PoiItem takes arrays, so the category and club lists are copied into typed arrays.
            categories = poiWithClubInfos.poi.categories.toTypedArray()
            deckId = poiWithClubInfos.poi.deckId
            setVisible(poiWithClubInfos.poi.isVisible)
            tags = poiWithClubInfos.poi.tags
            setIsPizzaEnabled(poiWithClubInfos.poi.isPizzaEnabled)
            clubsInfo = poiWithClubInfos.clubInfoList.map { entity ->
                mapClubInfo(entity)
            }.toTypedArray()
        }
    }

    /**
     * The clubInfo target is passed into the staff list, the extra fee time and the age as well as
     * the club, so each nested item carries the same target.
     */
    private fun mapClubInfo(poiLocationWithAgeStaffsRules: ClubInfoWithAgeStaffsRules): ClubInfo {
        return ClubInfo(
            poiLocationWithAgeStaffsRules.clubInfo.youthFilterPageIcon,
            poiLocationWithAgeStaffsRules.clubInfo.description,
            mapStaffList(
                poiLocationWithAgeStaffsRules.staffList,
                poiLocationWithAgeStaffsRules.clubInfo.target
            ),
            poiLocationWithAgeStaffsRules.clubInfo.shortName,
            poiLocationWithAgeStaffsRules.clubInfo.image,
            ExtraFeeTime(
                poiLocationWithAgeStaffsRules.clubInfo.extraFeeTimeDescription,
                poiLocationWithAgeStaffsRules.clubInfo.extraFeeTimeStartTime,
                poiLocationWithAgeStaffsRules.clubInfo.extraFeeTimeTitle,
                poiLocationWithAgeStaffsRules.clubInfo.target
            ),
            poiLocationWithAgeStaffsRules.clubInfo.extension,
            poiLocationWithAgeStaffsRules.clubInfo.youthLandingPageIcon,
            poiLocationWithAgeStaffsRules.clubInfo.target,
            poiLocationWithAgeStaffsRules.clubInfo.youthLandingPageColor,
            poiLocationWithAgeStaffsRules.clubInfo.longName,
            mapRuleList(poiLocationWithAgeStaffsRules.ruleList),
            Age(
                poiLocationWithAgeStaffsRules.age.displayAge,
                poiLocationWithAgeStaffsRules.age.spmsAgeClubId,
                poiLocationWithAgeStaffsRules.age.minimumAge,
                poiLocationWithAgeStaffsRules.age.maximumAge,
                poiLocationWithAgeStaffsRules.clubInfo.target
            ),
            poiLocationWithAgeStaffsRules.clubInfo.poiLocationId
        )
    }

    private fun mapStaffList(
        entityList: List<StaffEntity>,
        target: String
    ): List<StaffItem> {
        // Groups staff member names by position name. Repeated positions merge, and names keep
        // their input order within a position.
        val staffMap = mutableMapOf<String, List<String>>().apply {
            entityList.forEach { entity ->
                val positionName = entity.staffPositionName
                val staffMemberName = entity.staffMemberName
                // Each step copies the current list into a new mutable list and puts it back. For
                // positions A, B, A the result is A with two names and B with one.
                val staffSet = getOrElse(positionName) { mutableListOf() }.toMutableList()
                staffSet.add(staffMemberName)
                put(positionName, staffSet)
            }
        }

        // The result has one StaffItem per distinct position, in order of first appearance,
        // because mutableMapOf keeps insertion order.
        return staffMap.map { entry ->
            StaffItem(entry.key, entry.value, target)
        }
    }

    private fun mapRuleList(entityList: List<RuleEntity>): List<RulesAndRegulationsItem> {
        // Groups rules by ruleSetName the same way staff are grouped. Rules named A, A, B give two
        // RulesAndRegulationsItem entries, with A holding two rules.
        val ruleSetName = mutableMapOf<String, List<RulesItem>>().apply {
            entityList.forEach { entity ->
                val ruleName = entity.ruleSetName
                val ruleItem = RulesItem(
                    entity.description,
                    entity.name
                )
                val ruleSetSet = getOrElse(ruleName) { mutableListOf() }.toMutableList()
                ruleSetSet.add(ruleItem)
                put(ruleName, ruleSetSet)
            }
        }

        // Note the argument order: the rule list comes first and the set name second.
        return ruleSetName.map { entry ->
            RulesAndRegulationsItem(entry.value, entry.key)
        }
    }
}
