/*
 * Immutable model of the chat splash, built by SplashMapper and rendered by SplashFragment.
 */
package com.belmenia.cclchat.feature.splash.model

import androidx.annotation.DrawableRes

/**
 * Content of the chat splash: hero image, the ordered content rows, the optional terms line and
 * the bottom button.
 */
data class SplashData(
    val image: Image,
    val content: List<Content>,
    val termsAndConditions: TermsAndConditions?,
    val action: Action
) {

    /**
     * An empty url means the default drawable is shown.
     */
    data class Image(
        val url: String,
        @DrawableRes val defaultResource: Int
    )

    /**
     * Sealed, so the fragment's when covers every type; a new subtype must be handled there too.
     */
    sealed class Content {
        data class Title(val text: String) : Content()

        data class Description(val text: String) : Content()

        data class Attribute(
            @DrawableRes val iconResource: Int,
            val label: String,
            val description: String
        ) : Content()

        /**
         * value appears between label and description in the formatted row text.
         */
        data class AttributeWithValue(
            @DrawableRes val iconResource: Int,
            val label: String,
            val value: String,
            val description: String
        ) : Content()
    }

    /**
     * fullString is the text that is shown; tappablePart is carried along with it.
     */
    data class TermsAndConditions(
        val isVisible: Boolean,
        val tappablePart: String,
        val fullString: String
    )

    /**
     * enabled false keeps the button visible but disabled.
     */
    data class Action(
        val enabled: Boolean,
        val label: String
    )
}
