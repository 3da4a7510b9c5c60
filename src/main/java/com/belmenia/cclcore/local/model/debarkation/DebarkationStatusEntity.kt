package com.belmenia.cclcore.local.model.debarkation

/** Whether the guest has booked a debarkation time. */
data class DebarkationStatusEntity(
    val hasReservation: Boolean = false
)
