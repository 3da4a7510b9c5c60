/*
 * Lets the splash logic read localized resources and build the SplashData parts without touching a
 * Context itself.
 */
package com.belmenia.cclchat.feature.splash.domain.mapper

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.belmenia.cclchat.feature.splash.model.SplashData

/**
 * Builds the chat splash models and reads the localized resources they fall back to.
 */
interface SplashMapper {

    fun getStringResource(@StringRes resId: Int): String

    /**
     * formatter fills the string's single format argument.
     */
    fun getStringResourceWithFormatter(@StringRes resId: Int, formatter: String): String

    /**
     * Returns the array's items in resource order.
     */
    fun getStringArrayResource(@ArrayRes resId: Int): List<String>

    /**
     * defaultResource is shown when url is empty.
     */
    fun toUrlImage(url: String, @DrawableRes defaultResource: Int): SplashData.Image

    fun toContentTitle(text: String): SplashData.Content

    fun toContentDescription(text: String): SplashData.Content

    fun toContentAttribute(
        @DrawableRes cclIconResource: Int,
        label: String,
        description: String
    ): SplashData.Content

    fun toContentAttributeWithValue(
        @DrawableRes cclIconResource: Int,
        label: String,
        price: String,
        description: String
    ): SplashData.Content

    /**
     * isVisible false hides the terms line even when this object is passed.
     */
    fun toTermsAndConditions(
        isVisible: Boolean,
        tappablePart: String,
        fullString: String
    ): SplashData.TermsAndConditions

    fun toAction(enabled: Boolean, label: String): SplashData.Action

    /**
     * A null termsAndConditions hides the terms line, the same as isVisible false.
     */
    fun toSplashData(
        image: SplashData.Image,
        content: List<SplashData.Content>,
        termsAndConditions: SplashData.TermsAndConditions?,
        action: SplashData.Action
    ): SplashData
}
