package com.belmenia.cclanalytics.model

/** An item booked, as booking confirmation events carry it. */
data class BookingItem(
    val id: String,
    val name: String,
    val category: String,
    val price: Double,
    val quantity: Long,
)
