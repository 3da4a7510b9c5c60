package com.belmenia.cclstyle.component.carouseldots.model

import com.belmenia.cclstyle.component.ccltag.model.TagItem

/**
 * One page of the dots carousel.
 */
data class CarouselDotsItem(
    val id: String,
    val imageUrl: String,
    val title: String,
    val tags: List<TagItem> = emptyList(),
    val location: String? = null,
    val additionalInfo: String? = null,
    val openTimes: String? = null
)
