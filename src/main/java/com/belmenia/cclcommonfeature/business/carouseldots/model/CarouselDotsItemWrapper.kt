package com.belmenia.cclcommonfeature.business.carouseldots.model

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem

/**
 * A carousel page ([item]) and the event it shows.
 */
data class CarouselDotsItemWrapper(
    val item: CarouselDotsItem,
    val event: EventWithTargetsCategoriesTagsAttendees
)
