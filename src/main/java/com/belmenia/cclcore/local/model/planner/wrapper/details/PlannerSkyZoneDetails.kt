package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerSkyZoneDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerSkyZoneWithAttendees

/** The planner's SkyZone section: how it is shown and its items. */
data class PlannerSkyZoneDetails(
    val details: PlannerSkyZoneDetailsEntity,
    val attractionList: List<PlannerSkyZoneWithAttendees> = emptyList()
)
