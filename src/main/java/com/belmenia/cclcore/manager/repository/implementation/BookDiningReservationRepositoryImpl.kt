package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository
import javax.inject.Inject

/** The dining table bookings. The interface has no members yet. */
class BookDiningReservationRepositoryImpl @Inject constructor() : BookDiningReservationRepository
