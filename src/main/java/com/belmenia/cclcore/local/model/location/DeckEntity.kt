package com.belmenia.cclcore.local.model.location

/** One deck of the ship and its map. */
data class DeckEntity(
    val id: String,
    val deckName: String?,
    val image: String?,
    val svgMap: String?,
    val width: Int,
    val height: Int,
    val isPizzaEnabled: Boolean
)
