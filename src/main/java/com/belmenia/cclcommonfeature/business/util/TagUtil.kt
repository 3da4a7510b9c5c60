/*
 * Builds one tag whose id and color are constants and whose label and icon come from the asset
 * lists passed in, looked up by key.
 */
package com.belmenia.cclcommonfeature.business.util

import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import javax.inject.Inject

/**
 * Builds the tags shown on events from the global assets (texts and images) of the app.
 */
class TagUtil @Inject constructor() {

    /**
     * The "reservation required" tag: its label and icon come from the global assets (matched by
     * key, ignoring case); missing assets give an empty label or no icon.
     */
    fun getReservationRequiredTag(
        texts: List<ProductFeatureTextEntity>?,
        images: List<ProductFeatureImageEntity>?
    ): TagItem {
        // The first text with a matching key wins. If keys "tag_reservationrequired" and
        // "Tag_ReservationRequired" are both present, the earlier one gives the label.
        val label = texts.orEmpty()
            .firstOrNull { it.key.equals(RESERVATION_REQUIRED_TEXT_KEY, ignoreCase = true) }
            ?.value.orEmpty()
        val icon = images.orEmpty()
            .firstOrNull { it.key.equals(RESERVATION_REQUIRED_ICON_KEY, ignoreCase = true) }
            ?.url.orEmpty()
        // The same label fills both description and name. When no image matches, the icon is an
        // empty string, not null.
        return TagItem(
            id = RESERVATION_REQUIRED_TAG_ID,
            description = label,
            color = RESERVATION_REQUIRED_TAG_COLOR,
            icon = icon,
            name = label
        )
    }

    companion object {
        const val RESERVATION_REQUIRED_TAG_ID = "ReservationRequired"
        const val RESERVATION_REQUIRED_TEXT_KEY = "Tag_ReservationRequired"
        const val RESERVATION_REQUIRED_ICON_KEY = "Icon_ReservationRequired"
        /**
         * The color is fixed here and is never read from the assets.
         */
        const val RESERVATION_REQUIRED_TAG_COLOR = "#0C59A6"
    }
}
