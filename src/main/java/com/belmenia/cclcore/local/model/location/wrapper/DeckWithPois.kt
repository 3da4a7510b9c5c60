/*
 * Pairs a deck with its points of interest and their clubs.
 */
package com.belmenia.cclcore.local.model.location.wrapper

import com.belmenia.cclcore.local.model.location.DeckEntity

data class DeckWithPois(
    val deck: DeckEntity,
    val poiList: List<PoiWithClubInfos>
)
