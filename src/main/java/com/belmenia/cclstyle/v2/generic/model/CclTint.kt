package com.belmenia.cclstyle.v2.generic.model

import androidx.annotation.ColorRes

/**
 * Tint applied to an icon, as a colour resource.
 */
data class CclTint(@ColorRes val colorRes: Int)
