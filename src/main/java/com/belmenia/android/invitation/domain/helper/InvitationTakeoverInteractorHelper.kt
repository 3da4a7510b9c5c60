package com.belmenia.android.invitation.domain.helper

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity

/** Decides whether an invitation can still be answered and builds its item. */
interface InvitationTakeoverInteractorHelper {

    /** Null when there is no invitation, its id is 0, or it has expired in ship time. */
    fun getInvitationItem(
        invitation: TMInvitationEntity?,
        event: EventEntity?,
        voyageData: List<VoyageInformationEntity>
    ): InvitationItem?
}
