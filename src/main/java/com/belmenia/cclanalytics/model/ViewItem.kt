package com.belmenia.cclanalytics.model

/** An item put in the cart, as checkout events carry it. */
data class ViewItem(
    val id: String,
    val name: String,
    val category: String,
    val price: Double,
    val quantity: Long,
)
