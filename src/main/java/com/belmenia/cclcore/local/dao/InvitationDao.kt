/*
 * Caches invitations as one ungrouped collection keyed by dailyOfferGuestDetailId as text. A
 * refresh wipes the whole collection before writing, and lookups and deletes both use that text
 * key.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import javax.inject.Inject

/** The guest's targeted marketing invitations, by their daily offer guest detail id. */
class InvitationDao @Inject constructor(context: Context) :
    JsonStoreDao<TMInvitationEntity>(context, COLLECTION, TMInvitationEntity::class.java) {

    fun replaceInvitations(invitations: List<TMInvitationEntity>) =
        replaceAll(mapOf(NO_GROUP to invitations)) { it.dailyOfferGuestDetailId.toString() }

    fun getInvitation(id: String): TMInvitationEntity? = get(NO_GROUP, id)

    /**
     * Scans every stored invitation and compares ids as text; returns false when none matched.
     */
    fun deleteInvitation(id: String) = deleteWhere { it.dailyOfferGuestDetailId.toString() == id }

    companion object {
        const val COLLECTION = "tm_invitation"
    }
}
