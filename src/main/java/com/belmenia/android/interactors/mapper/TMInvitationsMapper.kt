package com.belmenia.android.interactors.mapper

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URISyntaxException

/**
 * Provides functionality for mapping TM invitations to invitation items
 */
interface TMInvitationsMapper {

    /**
     * Throws when the entity's icon string cannot be parsed as a URI; no item is returned in that
     * case.
     */
    @Throws(URISyntaxException::class)
    fun mapTMInvitationToItem(tmInvitationEntity: TMInvitationEntity, poi: PoiEntity?, voyageItem: VoyageInformationEntity?): InvitationItem
}
