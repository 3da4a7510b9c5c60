/*
 * Builds an InvitationItem field by field from the invitation. The event supplies the end time and
 * location, and the voyage day supplies the port.
 */
package com.belmenia.android.invitation.domain.mapper

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URI

class InvitationTakeoverMapperImpl : InvitationTakeoverMapper {

    /**
     * The time runs to the event's end (the invitation's expiry without one); the location is the
     * event's location name; the port is that of the invitation's day.
     */
    override fun mapToInvitationItem(
        invitation: TMInvitationEntity,
        event: EventEntity?,
        voyageDay: VoyageInformationEntity?
    ): InvitationItem {
        // The offer detail id becomes the item's id as a string, so 42 gives "42". An icon string
        // that is not a valid URI throws here. An empty event end time counts as no end time.
        val item = InvitationItem(
            invitation.dailyOfferGuestDetailId.toString(),
            invitation.eventId,
            invitation.name,
            invitation.description,
            URI(invitation.icon),
            invitation.locationId,
            invitation.startTime,
            event?.endTime?.ifEmpty { null } ?: invitation.expiryTime,
            invitation.displayTime,
            event?.locationName.orEmpty(),
            ""
        )
        // Without a voyage day the port name is empty.
        item.setPortName(voyageDay?.currentPortName ?: "")
        return item
    }
}
