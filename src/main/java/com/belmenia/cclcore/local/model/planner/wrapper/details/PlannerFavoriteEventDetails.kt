package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerFavoriteEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.wrapper.details.withattendees.PlannerFavoriteEventWithAttendees

/** The planner's FavoriteEvent section: how it is shown and its items. */
data class PlannerFavoriteEventDetails(
    val details: PlannerFavoriteEventDetailsEntity,
    val eventList: List<PlannerFavoriteEventWithAttendees> = emptyList()
)
