package com.belmenia.cclcore.local.model.shoreexcursions

/** A shore excursion offered at a port. */
data class ShoreExcursionEntity(
    val id: String = "",
    val preSaleId: String? = null,
    val title: String = ""
)
