/*
 * Sealed, so a when over ResImage and UrlImage, as in setCclImage, is exhaustive; both carry the
 * optional tint declared once below.
 */
package com.belmenia.cclstyle.v2.generic.model

import androidx.annotation.DrawableRes

/**
 * Image shown by a component: a drawable resource or a remote url, each with an optional tint.
 */
sealed class CclImage {
    abstract val tint: CclTint?

    data class ResImage(
        @DrawableRes val imageRes: Int,
        override val tint: CclTint? = null
    ) : CclImage()

    /**
     * placeholder is shown while the url loads and when it fails.
     */
    data class UrlImage(
        val url: String,
        @DrawableRes val placeholder: Int? = null,
        override val tint: CclTint? = null
    ) : CclImage()
}
