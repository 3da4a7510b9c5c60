package com.belmenia.cclcore.local.model.location.wrapper

import com.belmenia.cclcore.local.model.location.PoiEntity

/** A youth club found by its target, with the point of interest it is held at. */
data class ClubTargetWrapper(
    val target: String,
    val club: ClubInfoWithAgeStaffsRules,
    val poi: PoiEntity
)
