package com.belmenia.android.interactors.mapper

import androidx.annotation.VisibleForTesting
import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

/**
 * Provides functionality for mapping TM invitations to invitation items
 */
class TMInvitationsMapperImpl @Inject constructor() : TMInvitationsMapper {

    /**
     * Builds the item first, then fills location and port, so a URI failure stops before any
     * location data is set.
     */
    @Throws(URISyntaxException::class)
    override fun mapTMInvitationToItem(
            tmInvitationEntity: TMInvitationEntity,
            poi: PoiEntity?,
            voyageItem: VoyageInformationEntity?
    ): InvitationItem {
        val invitation = getInvitationItemFromTMEntity(tmInvitationEntity)

        setInvitationItemLocationAndPort(invitation, poi, voyageItem)

        return invitation
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun setInvitationItemLocationAndPort(invitationItem: InvitationItem, poiItem: PoiEntity?, voyageItem: VoyageInformationEntity?) {
        // A missing POI leaves both location name and text as empty strings rather than null.
        invitationItem.setLocationNameAndText(
                poiItem?.name ?: "",
                poiItem?.locationText ?: ""
        )

        // A missing voyage gives an empty port name.
        invitationItem.setPortName(voyageItem?.currentPortName ?: "")
    }

    /**
     * The two trailing empty strings are placeholders that setInvitationItemLocationAndPort
     * overwrites afterwards.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @Throws(URISyntaxException::class)
    fun getInvitationItemFromTMEntity(tmInvitationEntity: TMInvitationEntity): InvitationItem = InvitationItem(
            tmInvitationEntity.dailyOfferGuestDetailId.toString(),
            tmInvitationEntity.eventId,
            tmInvitationEntity.name,
            tmInvitationEntity.description,
            URI(tmInvitationEntity.icon),
            tmInvitationEntity.locationId,
            tmInvitationEntity.startTime,
            tmInvitationEntity.expiryTime,
            tmInvitationEntity.displayTime,
            "",
            ""
    )
}
