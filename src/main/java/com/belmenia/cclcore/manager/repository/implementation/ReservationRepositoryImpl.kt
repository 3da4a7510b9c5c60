/*
 * Serves a day's venue reservations and the two cancellations. For a day, a CacheManager whose
 * entity is only a Boolean decides whether to fetch. The fetch stores that day's reservations, and
 * the stored expiration serves as the marker that the day was answered. The LiveData handed back
 * comes from the database, not from the manager. A successful venue cancellation removes the row
 * and resets both this day's key and the planner's key for the same day.
 */
package com.belmenia.cclcore.manager.repository.implementation

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.EventDao
import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ReservationRepository
import com.belmenia.cclcore.manager.repository.mapper.EventMapper
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.event.VenueReservationDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import javax.inject.Inject
import retrofit2.Response

/** The guest's venue reservations of each day ("api/reservations"); each day expires on its own. */
class ReservationRepositoryImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val eventDao: EventDao,
    private val mapper: EventMapper,
    private val preferencesManager: CclPreferencesManager,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val cacheExpirationDao: CacheExpirationDao,
    private val networkUtil: NetworkUtil
) : ReservationRepository {

    /**
     * The reservations of [selectedDate] as they change. A day with no reservation is a valid
     * answer; without any answer stored for the day only the error comes back.
     */
    override suspend fun getObservableReservationsList(
        selectedDate: String,
        cacheStrategy: CacheStrategy
    ): CoreResult<LiveData<List<VenueWithReservation>>> {
        // Cut to the first ten characters after trimming, so a full date-time and a short date
        // select the same day and key.
        val day = EventMapper.dayOf(selectedDate)
        // Read once per call; the fetch closure uses this value even if the preference changes in
        // the meantime.
        val voyageId = preferencesManager.voyageId
        val expirationKey = EXPIRATION_KEY_PREFIX + day
        val manager = object : CacheManager<List<VenueReservationDTO>, Boolean>(
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        ) {
            // Every response is accepted, including an empty list, so a day without reservations
            // is still stored and marked answered.
            override fun isDtoValid(result: List<VenueReservationDTO>): Boolean = true

            // Null, meaning no cached answer, counts as invalid, the same as false.
            override fun isEntityValid(result: Boolean?): Boolean = result ?: false

            override suspend fun saveEntity(result: List<VenueReservationDTO>): Boolean {
                // Only the reservations of the day are kept under it.
                eventDao.replaceReservations(day, mapper.mapReservations(result).filter {
                    // Reservations with no date-time are kept under the requested day, since there
                    // is nothing to compare. Those dated to another day are dropped.
                    it.reservation.reservationDateTime.isEmpty() || EventMapper.dayOf(it.reservation.reservationDateTime) == day
                })
                return true
            }

            override fun getExpirationKey(): String = expirationKey

            override suspend fun getDto(): Response<List<VenueReservationDTO>> =
                retrofitManager.eventService.getVenueReservations(voyageId, day)

            // The day has been answered once its expiration is stored.
            override suspend fun getEntityImpl(): Boolean = cacheExpirationDao.getExpirationTime(expirationKey) != null
        }
        val result = manager.retrieveResult(cacheStrategy)
        // The LiveData is returned only when the manager reports true. False or null yields a null
        // entity alongside the manager's exception.
        return CoreResult(result.exception, if (result.entity == true) eventDao.getObservableReservationsOfDay(day) else null)
    }

    /** A done cancellation drops the stored reservation and expires its day's reservations and planner. */
    override suspend fun cancelVenueReservation(reservationId: String): CoreResult<CancelReservationItem> =
        cancellation { retrofitManager.eventService.cancelVenueReservation(reservationId) }.also { result ->
            if (result.entity?.success == true) eventDao.deleteReservation(reservationId)?.let { day ->
                cacheExpirationDao.setExpirationTime(EXPIRATION_KEY_PREFIX + day, 0)
                // Writing 0 instead of removing the key leaves getExpirationTime non-null, so
                // getEntityImpl still reports the day as answered. When deleteReservation returns
                // null, both writes are skipped.
                cacheExpirationDao.setExpirationTime(PlannerRepositoryImpl.EXPIRATION_KEY_PREFIX + day, 0)
            }
        }

    /**
     * Unlike cancelVenueReservation, a successful result deletes nothing stored and changes no
     * expiration.
     */
    override suspend fun cancelEventBooking(bookingId: String): CoreResult<CancelReservationItem> =
        cancellation { retrofitManager.eventService.cancelEventBooking(bookingId) }

    companion object {
        /**
         * Used both for the per-day key in getObservableReservationsList and for the reset after a
         * cancellation, so both must build the key the same way.
         */
        private const val EXPIRATION_KEY_PREFIX = "venue_reservations_"
    }
}
