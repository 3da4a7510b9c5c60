/*
 * Immutable data for one detail page; only the title is required. The empty-string subtitle
 * default makes the activity hide that view.
 */
package com.belmenia.cclcommonfeature.lifecycle.detailpage.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * What a detail page shows: a title, an optional subtitle, its description (HTML) and an optional
 * button at the bottom.
 */
data class DetailPageData(
    val title: String,
    val subtitle: String = "",
    val description: String = "",
    val bottomAction: BottomAction? = null
) {

    /**
     * The bottom button: its text and colours, and whether it reacts to taps.
     */
    class BottomAction(
        val text: String,
        @ColorRes val textColor: Int,
        @DrawableRes backgroundColor: Int,
        isUserInteractionEnabled: Boolean
    ) {
        /**
         * Holds the backgroundColor argument, which the activity applies with
         * setBackgroundResource.
         */
        @DrawableRes
        val backgroundRes: Int = backgroundColor

        /**
         * The activity copies this into the button's isEnabled.
         */
        val enabled: Boolean = isUserInteractionEnabled
    }
}
