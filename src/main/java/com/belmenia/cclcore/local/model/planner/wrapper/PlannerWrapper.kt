package com.belmenia.cclcore.local.model.planner.wrapper

import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerFavoriteEventDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerMandatoryEventDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerInvitationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerVenueReservationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerShoreExcursionDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSpaReservationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSpecialtyDiningDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerSkyZoneDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerBoltDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerDebarkationDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerAssignedDiningDetails
import com.belmenia.cclcore.local.model.planner.wrapper.details.PlannerTargetedMarketingDetails

/** The planner of one day: each section with its items. */
data class PlannerWrapper(
    val favoriteEventDetails: PlannerFavoriteEventDetails? = null,
    val mandatoryEventDetails: PlannerMandatoryEventDetails? = null,
    val invitationDetails: PlannerInvitationDetails? = null,
    val venueReservationDetails: PlannerVenueReservationDetails? = null,
    val shoreExcursionDetails: PlannerShoreExcursionDetails? = null,
    val spaReservationDetails: PlannerSpaReservationDetails? = null,
    val specialtyDiningDetails: PlannerSpecialtyDiningDetails? = null,
    val skyZoneDetails: PlannerSkyZoneDetails? = null,
    val boltDetails: PlannerBoltDetails? = null,
    val debarkationDetails: PlannerDebarkationDetails? = null,
    val assignedDiningDetails: PlannerAssignedDiningDetails? = null,
    val targetedMarketingDetails: PlannerTargetedMarketingDetails? = null
)
