/*
 * Keeps the guest's invitations in InvitationDao, refreshed as a whole list, and sends the guest's
 * answers straight to the backend. The anonymous CacheManager in getInvitation accepts a fetched
 * list only when it holds the requested id, and its save replaces every stored invitation before
 * reading that one back. Answers go through answer(), a plain callBackend call with no caching.
 * Declining or removing then deletes the local copy. Removing also strips the invitation from the
 * planner days through PlannerDao, so the planner drops it without a refetch.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.InvitationDao
import com.belmenia.cclcore.local.dao.PlannerDao
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.invitation.InvitationResponseBody
import com.belmenia.cclcore.remote.model.invitation.TMInvitationDTO
import com.belmenia.cclcore.remote.model.invitation.TMInvitationsDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/**
 * The guest's targeted marketing invitations ("api/targetedoffers/invitations") and the guest's
 * answers to them (the offer status, by PUT to "api/targetedoffers/Invitations/{id}").
 */
class InvitationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: InvitationDao,
    private val plannerDao: PlannerDao,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : InvitationRepository {

    /** The invitation of [invitationId]; the list is fetched again when it has expired or does not hold it. */
    override suspend fun getInvitation(invitationId: String): CoreResult<TMInvitationEntity> {
        val manager = object : CacheManager<TMInvitationsDTO, TMInvitationEntity>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // The ids are compared as text. Example: a detail id of 42 matches the invitationId
            // "42". A response that lacks the wanted id fails this check.
            override fun isDtoValid(result: TMInvitationsDTO): Boolean =
                result.invitations.orEmpty().any { it.dailyOfferGuestDetailId?.toString() == invitationId }

            override fun isEntityValid(result: TMInvitationEntity?): Boolean = result != null

            override suspend fun saveEntity(result: TMInvitationsDTO): TMInvitationEntity {
                // mapNotNull drops entries without a detail id, and replaceInvitations swaps the
                // whole stored list. The !! relies on the id being in the response, which is what
                // isDtoValid tests.
                dao.replaceInvitations(result.invitations.orEmpty().mapNotNull { map(it) })
                return dao.getInvitation(invitationId)!!
            }

            // One key covers the whole list, so fetching for any one id renews the expiration for
            // all of them.
            override fun getExpirationKey(): String = EXPIRATION_KEY

            override suspend fun getDto(): Response<TMInvitationsDTO> = retrofitManager.guestService.getInvitations()

            override suspend fun getEntityImpl(): TMInvitationEntity? = dao.getInvitation(invitationId)
        }
        // NORMAL is always used, so callers of getInvitation cannot force a refresh.
        return manager.retrieveResult(CacheStrategy.NORMAL)
    }

    override suspend fun acceptInvitation(invitationId: String, eventId: String): CoreResult<Boolean> =
        answer(invitationId, eventId, InvitationResponseBody.OFFER_STATUS_ACCEPTED)

    /** A declined invitation is no longer kept. */
    override suspend fun declineInvitation(invitationId: String, eventId: String): CoreResult<Boolean> =
        answer(invitationId, eventId, InvitationResponseBody.OFFER_STATUS_DECLINED).also {
            // The local copy is deleted only when the backend accepted the answer. A refusal
            // (false) or a failed call (null) keeps it.
            if (it.entity == true) dao.deleteInvitation(invitationId)
        }

    /** A removed invitation is no longer kept, neither with the invitations nor in the day's planner. */
    override suspend fun removeInvitation(invitationId: String, eventId: String): CoreResult<Boolean> =
        answer(invitationId, eventId, InvitationResponseBody.OFFER_STATUS_REMOVED).also {
            if (it.entity == true) {
                dao.deleteInvitation(invitationId)
                // The lambda is applied to the planner days plannerDao.update passes in. Days
                // whose invitationDetails is null stay null through the ?.run.
                plannerDao.update { day ->
                    day.copy(invitationDetails = day.invitationDetails?.run {
                        // Only entries with this invitation's id are removed. The other
                        // invitations and the planner's own expiration are left as they were.
                        copy(invitationList = invitationList.filterNot { item -> item.invitation.id == invitationId })
                    })
                }
            }
        }

    /** True when the backend took the answer, false when it refused it; only the error when the call failed. */
    private suspend fun answer(invitationId: String, eventId: String, status: String): CoreResult<Boolean> =
        callBackend(networkUtil) {
            // The event id goes in the request body next to the status, and the invitation id goes
            // in the path.
            retrofitManager.guestService.answerInvitation(invitationId, InvitationResponseBody(status, eventId))
        }

    private fun map(dto: TMInvitationDTO): TMInvitationEntity? {
        // A DTO without a detail id maps to null and is dropped by the caller's mapNotNull. Every
        // other missing field becomes an empty string.
        val id = dto.dailyOfferGuestDetailId ?: return null
        return TMInvitationEntity(
            dailyOfferGuestDetailId = id,
            eventId = dto.eventId.orEmpty(),
            name = dto.name.orEmpty(),
            description = dto.description.orEmpty(),
            icon = networkUtil.sslSupport(dto.icon).orEmpty(),
            locationId = dto.locationId.orEmpty(),
            startTime = dto.startTime.orEmpty(),
            displayTime = dto.displayTime.orEmpty(),
            expiryTime = dto.expiryTime.orEmpty()
        )
    }

    companion object {
        private const val EXPIRATION_KEY = "tm_invitations"
    }
}
