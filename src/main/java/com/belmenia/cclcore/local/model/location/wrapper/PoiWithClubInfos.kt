/*
 * Pairs a point of interest with the youth clubs held there.
 */
package com.belmenia.cclcore.local.model.location.wrapper

import com.belmenia.cclcore.local.model.location.PoiEntity

data class PoiWithClubInfos(
    val poi: PoiEntity,
    val clubInfoList: List<ClubInfoWithAgeStaffsRules>
)
