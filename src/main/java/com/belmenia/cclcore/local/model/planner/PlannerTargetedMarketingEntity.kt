package com.belmenia.cclcore.local.model.planner

/** A targeted marketing card shown in the planner. */
data class PlannerTargetedMarketingEntity(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val callToAction: String = "",
    val image: String = "",
    val eventId: String = "",
    val iconUrl: String = ""
)
