package com.belmenia.cclcore.local.model.planner.wrapper.details

import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingDetailsEntity
import com.belmenia.cclcore.local.model.planner.PlannerTargetedMarketingEntity

/** The planner's TargetedMarketing section: how it is shown and its items. */
data class PlannerTargetedMarketingDetails(
    val details: PlannerTargetedMarketingDetailsEntity,
    val targetedMarketing: PlannerTargetedMarketingEntity? = null
)
