package com.belmenia.android.interactors

import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.manager.repository.model.CoreResult

import java.net.URISyntaxException
import java.text.ParseException

import kotlin.jvm.Throws

interface TMInvitationInteractor {

    /**
     * May throw on a malformed URI or unparseable date; returns null when no invitation exists for
     * the id.
     */
    @Throws(URISyntaxException::class, ParseException::class)
    suspend fun getInvitationItemForTM(tmInvitationId: String, voyageId: String): InvitationItem?

    suspend fun acceptInvitation(tmInvitationId: String, eventId: String): CoreResult<Boolean>

    /**
     * Both accept and decline report their outcome as a CoreResult rather than throwing.
     */
    suspend fun declineInvitation(tmInvitationId: String, eventId: String): CoreResult<Boolean>

}
