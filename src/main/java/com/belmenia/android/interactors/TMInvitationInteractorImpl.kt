package com.belmenia.android.interactors

import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelper
import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult

import java.net.URISyntaxException
import java.text.ParseException

import javax.inject.Inject

import kotlin.jvm.Throws

class TMInvitationInteractorImpl @Inject constructor(
        private val invitationRepository: InvitationRepository,
        private val voyageInformationRepository: VoyageInformationRepository,
        private val voyageLocationRepository: VoyageLocationRepository,
        private val helper: TMInvitationsInteractorHelper
) : TMInvitationInteractor {

    @Throws(URISyntaxException::class, ParseException::class)
    override suspend fun getInvitationItemForTM(tmInvitationId: String, voyageId: String): InvitationItem? {
        // A missing invitation short-circuits to null before any voyage or location lookup is
        // made.
        val invitation = invitationRepository.getInvitation(tmInvitationId).entity
        if (invitation != null) {
            // Voyage information and the point of interest are fetched only once the invitation is
            // known, since the location id comes from it.
            val tmInvitations = voyageInformationRepository.getHubappVoyageInformation(voyageId)
            val poi = voyageLocationRepository.getPoiEntityByLocationId(invitation.locationId)
            // The POI entity may be null; the helper receives it as is.
            return helper.getInvitationItemForTM(invitation, poi.entity, tmInvitations)
        }
        return null
    }

    override suspend fun acceptInvitation(tmInvitationId: String, eventId: String): CoreResult<Boolean> {
        return invitationRepository.acceptInvitation(tmInvitationId, eventId)
    }

    override suspend fun declineInvitation(tmInvitationId: String, eventId: String): CoreResult<Boolean> {
        return invitationRepository.declineInvitation(tmInvitationId, eventId)
    }

}
