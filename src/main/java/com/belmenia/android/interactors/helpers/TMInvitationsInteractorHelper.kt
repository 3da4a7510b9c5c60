package com.belmenia.android.interactors.helpers

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URISyntaxException
import java.text.ParseException

/**
 * This interface provides needed functionality to transform an [TMInvitationEntity] into [InvitationItem]
 */
interface TMInvitationsInteractorHelper {

    /**
     * Transform [TMInvitationEntity] into [InvitationItem]
     * @param tmInvitationEntity [TMInvitationEntity] to be transformed.
     * @param poi [PoiEntity]
     * @param voyageData list of voyage data matched against the invitation's date
     * @return [InvitationItem]
     * @throws URISyntaxException
     * @throws ParseException
     */
    @Throws(URISyntaxException::class, ParseException::class)
    fun getInvitationItemForTM(
        tmInvitationEntity: TMInvitationEntity?,
        poi: PoiEntity?,
        voyageData: List<VoyageInformationEntity>
    ): InvitationItem?
}
