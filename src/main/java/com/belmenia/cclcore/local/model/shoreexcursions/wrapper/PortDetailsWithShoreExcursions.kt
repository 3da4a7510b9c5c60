package com.belmenia.cclcore.local.model.shoreexcursions.wrapper

import com.belmenia.cclcore.local.model.shoreexcursions.PortDetailsEntity
import com.belmenia.cclcore.local.model.shoreexcursions.ShoreExcursionEntity

/** A port of call with its shore excursions. */
data class PortDetailsWithShoreExcursions(
    val details: PortDetailsEntity,
    val shoreExcursionList: List<ShoreExcursionEntity> = emptyList()
)
