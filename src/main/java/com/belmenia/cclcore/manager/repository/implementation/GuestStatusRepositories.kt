package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.ChatDao
import com.belmenia.cclcore.local.dao.DebarkationDao
import com.belmenia.cclcore.local.dao.SafetyBriefingInformationDao
import com.belmenia.cclcore.local.dao.SingleRecordDao
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.local.model.debarkation.DebarkationStatusEntity
import com.belmenia.cclcore.local.model.safety.SafetyBriefingInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ChatRepository
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.guest.DebarkationStatusDTO
import com.belmenia.cclcore.remote.model.guest.LinkedGuestsDTO
import com.belmenia.cclcore.remote.model.guest.SafetyBriefingInformationDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The ship time, clock conversion, expirations and connectivity every cached record needs. */
class RecordCacheDependencies @Inject constructor(
    val shipTimeManager: ShipTimeManager,
    val shipTimeUtil: ShipTimeUtil,
    val cacheExpirationDao: CacheExpirationDao,
    val networkUtil: NetworkUtil
)

/** Reads a status record of the guest through the cache manager: stored in [dao], fetched by [fetch]. */
private suspend fun <Dto, Entity> retrieveRecord(
    dependencies: RecordCacheDependencies,
    dao: SingleRecordDao<Entity>,
    expirationKey: String,
    cacheStrategy: CacheStrategy,
    fetch: suspend () -> Response<Dto>,
    map: (Dto) -> Entity
): CoreResult<Entity> = with(dependencies) {
    object : CacheManager<Dto, Entity>(shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil) {
        override fun isDtoValid(result: Dto): Boolean = true

        override fun isEntityValid(result: Entity?): Boolean = result != null

        override suspend fun saveEntity(result: Dto): Entity {
            dao.insert(map(result))
            return dao.getRecord()!!
        }

        override fun getExpirationKey(): String = expirationKey

        override suspend fun getDto(): Response<Dto> = fetch()

        override suspend fun getEntityImpl(): Entity? = dao.getRecord()
    }.retrieveResult(cacheStrategy)
}

/** The guest's safety briefing (muster) status ("api/guest/SafetyBriefing"). */
class SafetyBriefingInformationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: SafetyBriefingInformationDao,
    private val dependencies: RecordCacheDependencies
) : SafetyBriefingInformationRepository {

    /** The status at [dateTime] (ship time, the backend's date-time format). */
    override suspend fun getSafetyBriefingEntity(
        dateTime: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<SafetyBriefingInformationEntity> =
        retrieveRecord(dependencies, dao, "safety_briefing", cacheStrategy,
            { retrofitManager.guestService.getSafetyBriefingInformation(dateTime) },
            { dto: SafetyBriefingInformationDTO -> SafetyBriefingInformationEntity(dto.safetyBriefingCheckedIn ?: false) })
}

/**
 * Whether the guest has booked a debarkation time ("api/debarkation/reservationstatus"). Once the
 * backend has answered, the preferences remember it for the voyage.
 */
class DebarkationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: DebarkationDao,
    private val preferencesManager: CclPreferencesManager,
    private val dependencies: RecordCacheDependencies
) : DebarkationRepository {

    override suspend fun getDebarkationUserReservationStatus(strategy: CacheStrategy): CoreResult<DebarkationStatusEntity> {
        val voyageId = preferencesManager.voyageId
        return retrieveRecord(dependencies, dao, "debarkation_status", strategy,
            {
                retrofitManager.guestService.getDebarkationReservationStatus(voyageId).also {
                    if (it.isSuccessful && it.body() != null) preferencesManager.reservationStatusApiHasBeenCalled = true
                }
            },
            { dto: DebarkationStatusDTO -> DebarkationStatusEntity(dto.hasReservation ?: false) })
    }

    override suspend fun cancelDebarkationReservation(bookingIds: List<String>): CoreResult<CancelReservationItem> =
        cancellation { retrofitManager.guestService.cancelDebarkationReservation(bookingIds) }
}

/** The guests linked to the guest's booking ("api/guest/LinkedGuests"). */
class ChatRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: ChatDao,
    private val dependencies: RecordCacheDependencies
) : ChatRepository {

    /** Entries without a chat id are left out. */
    override suspend fun getLinkedGuests(): CoreResult<LinkedGuestsEntity> =
        retrieveRecord(dependencies, dao, "linked_guests", CacheStrategy.NORMAL,
            { retrofitManager.guestService.getLinkedGuests() },
            { dto: LinkedGuestsDTO ->
                LinkedGuestsEntity(dto.linkedGuests.orEmpty().filter { !it.chatPlatformId.isNullOrBlank() }.map {
                    LinkedGuestsEntity.LinkedGuestItem(
                        chatPlatformId = it.chatPlatformId.orEmpty(),
                        guestFullName = it.guestFullName.orEmpty(),
                        imageUrl = dependencies.networkUtil.sslSupport(it.imageUrl).orEmpty(),
                        isChatPurchased = it.isChatPurchased ?: false,
                        isCurrentGuest = it.isCurrentGuest ?: false
                    )
                })
            })
}
