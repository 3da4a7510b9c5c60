package com.belmenia.android.invitation.domain.interactor

import com.belmenia.android.invitation.domain.model.InvitationTakeoverData
import com.belmenia.android.models.InvitationItem

/** The invitation takeover's use cases: load one invitation, answer it. */
interface InvitationTakeoverInteractor {

    /** Null when the invitation cannot be shown (unknown, expired, or its lookup failed). */
    suspend fun getInvitationTakeover(invitationId: String, eventId: String): InvitationTakeoverData?

    /** True when the server took the answer. */
    suspend fun sendInvitationResponse(invitation: InvitationItem, accepted: Boolean): Boolean
}
