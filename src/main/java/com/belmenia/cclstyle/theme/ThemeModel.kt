/*
 * Groups the resource ids a themed component needs for its texts, divider and background, with two
 * ready-made themes; the ids are resolved by the component that draws them.
 */
package com.belmenia.cclstyle.theme

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.belmenia.cclstyle.R

/**
 * Colours a themed component draws with, all as resources.
 */
data class ThemeModel(
    @ColorRes val titleColor: Int,
    @ColorRes val superTitleColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val linkTextColor: Int,
    @ColorRes val lineDividerColor: Int,
    @DrawableRes val backgroundDrawable: Int
) {
    /**
     * LIGHT and DARK are single shared instances; since ThemeModel is a data class, copy gives a
     * variant without touching them, and a copy with the same ids equals the original.
     */
    companion object {
        /**
         * Dark text on a white card; the default of every themed component.
         */
        val LIGHT = ThemeModel(
            titleColor = R.color.ccl_black,
            superTitleColor = R.color.ccl_dark_gray,
            textColor = R.color.ccl_dark_gray,
            linkTextColor = R.color.ccl_carnival_blue,
            lineDividerColor = R.color.ccl_carnival_light_gray,
            backgroundDrawable = R.drawable.ccl_white_rounded_corners
        )

        /**
         * Light text on a navy card.
         */
        val DARK = ThemeModel(
            titleColor = R.color.ccl_white,
            superTitleColor = R.color.ccl_carnival_light_gray,
            textColor = R.color.ccl_white,
            linkTextColor = R.color.ccl_white,
            lineDividerColor = R.color.ccl_dark_gray,
            backgroundDrawable = R.drawable.ccl_navy_rounded_corners
        )
    }
}
