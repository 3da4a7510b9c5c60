/*
 * Implements SplashMapper. Every resource read goes through the injected Context, and the to*
 * methods only wrap their arguments in SplashData types without checking them.
 */
package com.belmenia.cclchat.feature.splash.domain.mapper

import android.content.Context
import com.belmenia.cclchat.feature.splash.model.SplashData
import javax.inject.Inject

/**
 * Resolves resources through the given context, so texts follow the device locale.
 */
class SplashMapperImpl @Inject constructor(
    private val context: Context
) : SplashMapper {

    /**
     * An unknown id throws Resources.NotFoundException.
     */
    override fun getStringResource(resId: Int): String = context.getString(resId)

    /**
     * The result is the resource text with formatter substituted as its only argument.
     */
    override fun getStringResourceWithFormatter(resId: Int, formatter: String): String =
        context.getString(resId, formatter)

    /**
     * Copies the array into a read-only list.
     */
    override fun getStringArrayResource(resId: Int): List<String> =
        context.resources.getStringArray(resId).toList()

    /**
     * No check on url; an empty one makes the fragment show defaultResource.
     */
    override fun toUrlImage(url: String, defaultResource: Int) =
        SplashData.Image(url = url, defaultResource = defaultResource)

    override fun toContentTitle(text: String): SplashData.Content = SplashData.Content.Title(text)

    override fun toContentDescription(text: String): SplashData.Content =
        SplashData.Content.Description(text)

    override fun toContentAttribute(
        cclIconResource: Int,
        label: String,
        description: String
    ): SplashData.Content = SplashData.Content.Attribute(cclIconResource, label, description)

    /**
     * price is stored as the Content's value field.
     */
    override fun toContentAttributeWithValue(
        cclIconResource: Int,
        label: String,
        price: String,
        description: String
    ): SplashData.Content =
        SplashData.Content.AttributeWithValue(cclIconResource, label, price, description)

    /**
     * Arguments pass straight through in the same order.
     */
    override fun toTermsAndConditions(isVisible: Boolean, tappablePart: String, fullString: String) =
        SplashData.TermsAndConditions(isVisible, tappablePart, fullString)

    override fun toAction(enabled: Boolean, label: String) = SplashData.Action(enabled, label)

    /**
     * content order is kept, and the fragment adds the rows in that order.
     */
    override fun toSplashData(
        image: SplashData.Image,
        content: List<SplashData.Content>,
        termsAndConditions: SplashData.TermsAndConditions?,
        action: SplashData.Action
    ) = SplashData(image, content, termsAndConditions, action)
}
