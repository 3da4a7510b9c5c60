/*
 * Read-only bundle of styling inputs for StringUtils.highlightSearchStringRegex. Every secondary
 * constructor and the companion invoke end in the primary one, filling the properties their form
 * does not use with 0 or null. The forms differ in which highlight property they set: the
 * countdown form sets the highlight typeface and size, the colour form the highlight colour and,
 * optionally, the highlight size.
 */
package com.belmenia.android.utils

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * How StringUtils.highlightSearchStringRegex styles a text: the typeface, colour and size of the
 * whole text, and those of the parts that match the search pattern. A colour or size of 0 and a
 * null typeface leave that property as the view has it.
 */
class HighlightSearchStringOptions(
    val baseString: String,
    val searchPattern: String?,
    val baseStringTypeface: Typeface?,
    val highlightedTypeface: Typeface?,
    @ColorRes val baseStringColor: Int,
    @ColorRes val highlightedStringColor: Int,
    @DimenRes val baseStringSizeDimen: Int,
    @DimenRes val highlightedStringSizeDimen: Int
) {

    /** The whole text in one typeface, colour and size (no highlight). */
    constructor(
        searchString: String,
        typefaceNormal: Typeface?,
        @ColorRes fontColor: Int,
        @DimenRes fontSize: Int
    ) : this(searchString, null, typefaceNormal, null, fontColor, 0, fontSize, 0)

    /**
     * A text in one colour whose matches (such as the leading number of a countdown) are drawn
     * larger and in the given typeface; the rest in the small size.
     */
    constructor(
        baseString: String,
        searchPattern: String,
        highlightTypeface: Typeface?,
        @ColorRes textColor: Int,
        @DimenRes smallTextSize: Int,
        @DimenRes largeTextSize: Int
    ) : this(baseString, searchPattern, null, highlightTypeface, textColor, 0, smallTextSize, largeTextSize)

    /** A text in one typeface and size whose matches are drawn in the highlight colour. */
    constructor(
        baseString: String,
        searchPattern: String,
        typeface: Typeface?,
        @ColorRes textColor: Int,
        @ColorRes highlightColor: Int,
        @DimenRes textSize: Int,
        @DimenRes highlightTextSize: Int = 0
    ) : this(baseString, searchPattern, typeface, null, textColor, highlightColor, textSize, highlightTextSize)

    /**
     * Java reaches the invoke as HighlightSearchStringOptions.Companion.invoke(...). It builds the
     * same values as the countdown constructor: no base typeface, highlight colour 0, the small
     * size for the text and the large size for the matches.
     */
    companion object {
        /** The same as the countdown form above, with the names the share screen uses. */
        operator fun invoke(
            str: String,
            searchRegex: String,
            customTypeface: Typeface?,
            @ColorRes textColorResId: Int,
            @DimenRes relativeSizeSpanSmallerResId: Int,
            @DimenRes relativeSizeSpanLargerResId: Int
        ): HighlightSearchStringOptions = HighlightSearchStringOptions(
            str, searchRegex, null, customTypeface, textColorResId, 0,
            relativeSizeSpanSmallerResId, relativeSizeSpanLargerResId
        )
    }
}
