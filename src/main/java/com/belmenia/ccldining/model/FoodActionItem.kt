package com.belmenia.ccldining.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Text colour and background are resource IDs, resolved when rendered.
 */
data class FoodActionItem(
    val id: String,
    val text: String,
    @ColorRes val textColorRes: Int,
    @DrawableRes val backgroundRes: Int,
    val isEnabled: Boolean
)
