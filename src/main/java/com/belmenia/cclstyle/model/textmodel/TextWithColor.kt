package com.belmenia.cclstyle.model.textmodel

import androidx.annotation.ColorRes

/**
 * Text and the colour resource to draw it with.
 */
data class TextWithColor(
    val text: String,
    @ColorRes val colorRes: Int
)
