/*
 * Declares the invitation lookup and the three invitation actions, each answering with a
 * CoreResult.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's targeted marketing invitations. */
interface InvitationRepository {

    suspend fun getInvitation(invitationId: String): CoreResult<TMInvitationEntity>

    /**
     * The three actions take both the invitation id and the event id, and each answers with a
     * Boolean.
     */
    suspend fun acceptInvitation(invitationId: String, eventId: String): CoreResult<Boolean>

    suspend fun declineInvitation(invitationId: String, eventId: String): CoreResult<Boolean>

    suspend fun removeInvitation(invitationId: String, eventId: String): CoreResult<Boolean>
}
