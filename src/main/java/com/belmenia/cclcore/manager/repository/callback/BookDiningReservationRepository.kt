package com.belmenia.cclcore.manager.repository.callback

/** The dining table bookings. No caller in this tree uses a member yet. */
interface BookDiningReservationRepository
