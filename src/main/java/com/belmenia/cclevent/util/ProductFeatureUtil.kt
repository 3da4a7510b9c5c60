/*
 * Builds the single-element tag list for reservation-required events. It combines the fixed id and
 * colour below with the description, icon and label read from the given ProductFeatureManager at
 * call time. Each call returns a new list, so later manager values show up on the next call.
 */
package com.belmenia.cclevent.util

import com.belmenia.cclevent.domain.manager.ProductFeatureManager
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import javax.inject.Inject

/**
 * Builds the event tags whose texts come from product features.
 */
class ProductFeatureUtil @Inject constructor() {

    /**
     * The tags an event that needs a reservation shows; the callers show them only for such
     * events.
     */
    fun createTagsList(productFeatureManager: ProductFeatureManager): List<TagItem> = listOf(
        TagItem(
            id = RESERVATION_REQUIRED_TAG_ID,
            description = productFeatureManager.reservationRequiredTagDescription,
            color = RESERVATION_REQUIRED_TAG_COLOR,
            icon = productFeatureManager.reservationRequiredTagIcon,
            name = productFeatureManager.reservationRequiredTagLabel,
        )
    )

    private companion object {
        const val RESERVATION_REQUIRED_TAG_ID = "reservation_required"
        const val RESERVATION_REQUIRED_TAG_COLOR = "#F08A00"
    }
}
