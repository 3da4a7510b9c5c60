package com.belmenia.cclstyle.v2.component.widgetcard.model

import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.v2.generic.model.CclImage
import com.belmenia.cclstyle.v2.generic.model.CclLabel

/**
 * Data class that represents all prebuilt data that a WidgetCard may need.
 *
 * @param backgroundColor Background color and stroke color for the card
 * @param cardIcon Icon of the card
 * @param title Optional Label for title
 * @param specialAttribute Optional Label for specialAttribute
 * @param body Optional Label for the body
 * @param link Optional Label for link
 * @param isClickable Whether the card can be clicked
 */
data class WidgetCardData(
    val backgroundColor: CardBackgroundColor = CardBackgroundColor(
        R.color.ccl_white,
        R.color.ccl_carnival_light_gray
    ),
    val cardIcon: CclImage,
    val title: CclLabel? = null,
    val specialAttribute: CclLabel? = null,
    val body: CclLabel? = null,
    val link: CclLabel? = null,
    val isClickable: Boolean = true
) {
    /**
     * Data class for the card background color and stroke color
     */
    data class CardBackgroundColor(
        val backgroundColor: Int,
        val strokeColor: Int,
    )
}
