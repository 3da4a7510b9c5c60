/*
 * Declares the one mapping the helper uses. An implementation may throw URISyntaxException when
 * the invitation's icon is not a valid URI, and callers must handle it.
 */
package com.belmenia.android.invitation.domain.mapper

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URISyntaxException

/** Maps an invitation with its event and voyage day to the item the takeover pages show. */
interface InvitationTakeoverMapper {
    @Throws(URISyntaxException::class)
    fun mapToInvitationItem(
        invitation: TMInvitationEntity,
        event: EventEntity?,
        voyageDay: VoyageInformationEntity?
    ): InvitationItem
}
