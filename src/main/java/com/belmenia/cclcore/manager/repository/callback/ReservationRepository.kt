package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.event.reservation.wrapper.VenueWithReservation
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's venue reservations. */
interface ReservationRepository {

    suspend fun getObservableReservationsList(
        selectedDate: String,
        cacheStrategy: CacheStrategy = CacheStrategy.NORMAL
    ): CoreResult<LiveData<List<VenueWithReservation>>>
}
