package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerMandatoryEventEntity

/** The planner's MandatoryEvent section: how it is shown and its items. */
data class PlannerMandatoryEventDetails(
    val details: PlannerMandatoryEventDetailsEntity,
    val eventList: List<PlannerMandatoryEventEntity> = emptyList()
)
