package com.belmenia.cclcore.local.model.promotion

/** An event promoted on the activities screen. */
data class EventPromotionEntity(
    val eventId: String = "",
    val name: String = "",
    val title: String = "",
    val teaser: String = "",
    val image: String = "",
    val location: String = ""
)
