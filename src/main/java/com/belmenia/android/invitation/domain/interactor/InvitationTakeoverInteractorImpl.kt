/*
 * Loads an invitation for the takeover from the repositories in a fixed order: the invitation,
 * then its event, then the voyage's days, then the helper's check, and only after that the product
 * feature labels. Any failure in that chain yields null. Answers go to the invitation repository
 * as an accept or a decline for the item's offer detail and event ids.
 */
package com.belmenia.android.invitation.domain.interactor

import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelper
import com.belmenia.android.invitation.domain.model.InvitationTakeoverData
import com.belmenia.android.models.InvitationItem
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerInvitationTakeover
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository

class InvitationTakeoverInteractorImpl(
    private val preferencesManager: CclPreferencesManager,
    private val invitationRepository: InvitationRepository,
    private val voyageInformationRepository: VoyageInformationRepository,
    private val eventRepository: EventRepository,
    private val pfManager: ProductFeatureManagerInvitationTakeover,
    private val helper: InvitationTakeoverInteractorHelper
) : InvitationTakeoverInteractor {

    /**
     * The labels come from the invitation takeover product feature (bundled texts when it has
     * none); an event that needs a reservation gets the reservation wording on its accept button.
     */
    override suspend fun getInvitationTakeover(invitationId: String, eventId: String): InvitationTakeoverData? {
        return try {
            // An unknown invitation stops here, before any other lookup.
            val invitation = invitationRepository.getInvitation(invitationId).entity ?: return null
            // The invitation's own event id wins; the caller's id is used only when it is blank. A
            // missing event is allowed and leaves event null.
            val event = eventRepository.getSingleEvent(invitation.eventId.ifBlank { eventId }).entity?.event
            val voyageData = voyageInformationRepository.getHubappVoyageInformation(preferencesManager.getVoyageId())
            // Labels are loaded only for an invitation the helper lets through.
            val item = helper.getInvitationItem(invitation, event, voyageData) ?: return null
            try {
                pfManager.load()
            } catch (e: Exception) {
                // the bundled labels stand in for the product feature's
            }
            // With no event, or an event with no reservation flag, the plain accept label is used.
            InvitationTakeoverData(
                invitation = item,
                headerName = pfManager.getInvitationTakeoverHeaderName(),
                acceptText = if (event?.reservationReq == true) {
                    pfManager.getInvitationTakeoverAcceptReservationTextButton()
                } else {
                    pfManager.getInvitationTakeoverAcceptTextButton()
                },
                declineText = pfManager.getInvitationTakeoverDeclineTextButton()
            )
        } catch (e: Exception) {
            // Any exception in the lookups or the mapper, such as an icon that is not a valid URI,
            // becomes null, which the view model turns into Unavailable.
            null
        }
    }

    override suspend fun sendInvitationResponse(invitation: InvitationItem, accepted: Boolean): Boolean {
        // Repository exceptions are not caught here; the view model's send catches them.
        val result = if (accepted) {
            invitationRepository.acceptInvitation(invitation.getDailyOfferGuestDetailId(), invitation.getEventId())
        } else {
            invitationRepository.declineInvitation(invitation.getDailyOfferGuestDetailId(), invitation.getEventId())
        }
        // Success needs both no exception in the result and an entity of exactly true; null or
        // false counts as failure.
        return result.exception == null && result.entity == true
    }
}
