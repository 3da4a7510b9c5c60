package com.belmenia.cclchat.feature.splash.domain.helper

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes

import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapper
import com.belmenia.cclchat.feature.splash.model.SplashData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclstyle.R
import com.belmenia.cclchat.R as ChatR

import javax.inject.Inject

class ChatSplashInteractorHelperImpl @Inject constructor(
    private val mapper: SplashMapper,
    private val preferencesManager: CclPreferencesManager
) : ChatSplashInteractorHelper {

    companion object {
        private const val PRICE_FORMATTER = "{Price}"
    }

    /**
     * A null entity yields null and none of the lookups below run.
     */
    @Suppress("ComplexCondition")
    override fun getUserChatProfileData(
        pfManager: ProductFeatureManager,
        entity: UserChatProfileEntity?
    ): SplashData? =
        if (entity == null) null
        else {
            val userType = getUserType(entity)
            val imageUrl = getImageUrl(pfManager, entity, userType)
            val content = getContent(pfManager, entity, userType)
            val termsAndConditions = getTermsAndConditions(userType)
            val action = getBottomAction(pfManager, userType)
            mapper.toSplashData(imageUrl, content, termsAndConditions, action)
        }

    /**
     * The default drawable comes from userType and is passed together with the configured hero
     * image URL for that entity key.
     */
    fun getImageUrl(
        pfManager: ProductFeatureManager,
        entity: UserChatProfileEntity,
        userType: UserType
    ) = mapper.toUrlImage(
        url = pfManager.getSplashHeroImage(entity.sitecoreHeroImageKey),
        defaultResource = userType.imageResId
    )

    fun getContent(
        pfManager: ProductFeatureManager,
        entity: UserChatProfileEntity,
        userType: UserType
    ): List<SplashData.Content> {
        // The order is fixed: title and descriptions first, then price when present, then
        // duration, which is always added last.
        val content = mutableListOf<SplashData.Content>()
        // Title and Description
        content.addAll(getTitleAndDescriptions(pfManager, entity, userType))
        // Attribute - Price
        getAttributePrice(
            pfManager,
            entity.sitecorePriceDescriptionKey,
            userType
        )?.let { content.add(it) }
        // Attribute - Duration
        getAttributeDuration(pfManager).let { content.add(it) }
        return content
    }

    fun getTitleAndDescriptions(
        pfManager: ProductFeatureManager,
        entity: UserChatProfileEntity,
        userType: UserType
    ): List<SplashData.Content> {
        val result = mutableListOf<SplashData.Content>()
        // getContentGroup's result is used directly as the receiver, so removeFirst takes the
        // title out of that very list. The first entry becomes the title and each remaining entry
        // becomes one description.
        with(pfManager.getContentGroup(entity.sitecoreGroupKey)) {
            // Check Sitecore Data
            if (isNotEmpty()) {
                // Get the first item from ContentGroup and add it as 'title'
                removeFirst().apply { result.add(mapper.toContentTitle(this.contentDescription)) }
                // Add 'description'
                forEach { result.add(mapper.toContentDescription(it.contentDescription)) }
            } else {
                // Get the default Data
                userType.groupResId.let {
                    // Fallback when no group content is present: index 0 of the array is the title
                    // and every later item is a description, e.g. three items give one title and
                    // two descriptions.
                    mapper.getStringArrayResource(
                        it
                    )
                }.forEachIndexed { idx, value ->
                    result.add(
                        if (idx == 0) mapper.toContentTitle(value)
                        else mapper.toContentDescription(value)
                    )
                }
            }
        }
        return result
    }

    /**
     * Returns null for every type except AdultWithChatNotActivated, so only that type gets a price
     * attribute.
     */
    fun getAttributePrice(
        pfManager: ProductFeatureManager,
        descriptionKey: String,
        userType: UserType
    ) = if (userType !is UserType.AdultWithChatNotActivated) null
    else {
        val label = pfManager.getSplashPriceLabel()
        val price = preferencesManager.getChatPriceForAdult().let {
            mapper.getStringResourceWithFormatter(
                ChatR.string.ccl_chat_splash_price_formatted,
                formatter = it
            )
        }
        val description = pfManager.getSplashPriceDescription(descriptionKey).let {
            // A non-empty configured description must contain the "{Price}" token to show the
            // price, because every occurrence is replaced with the formatted price. If the token
            // is absent the text is kept unchanged, with no price in it.
            if (it.isNotEmpty()) it.replace(PRICE_FORMATTER, price)
            else mapper.getStringResourceWithFormatter(
                ChatR.string.ccl_chat_splash_price_description,
                price
            )
        }
        mapper.toContentAttributeWithValue(
            cclIconResource = R.drawable.ic_ccl_money,
            label = label,
            price = price,
            description = description
        )
    }

    fun getAttributeDuration(
        pfManager: ProductFeatureManager
    ) = mapper.toContentAttribute(
        cclIconResource = R.drawable.ccl_time,
        label = pfManager.getSplashDurationLabel(),
        description = pfManager.getSplashDurationDescription()
    )

    /**
     * Terms are built only for AdultTravelsWith. The tappable part is read once and also formatted
     * into the full string, so both texts match.
     */
    fun getTermsAndConditions(
        userType: UserType
    ) = if (
        userType !is UserType.AdultTravelsWith
    ) null else mapper.getStringResource(
        ChatR.string.ccl_chat_splash_terms_and_conditions_tappable_part
    ).let {
        mapper.toTermsAndConditions(
            true,
            tappablePart = it,
            fullString = mapper.getStringResourceWithFormatter(
                ChatR.string.ccl_chat_splash_terms_and_conditions,
                it
            )
        )
    }

    /**
     * The button is disabled only for AdultTravelsWith. The minor label is used only for
     * MinorWithChatNotActivated, and every other type gets the default label.
     */
    fun getBottomAction(
        pfManager: ProductFeatureManager,
        userType: UserType
    ) = mapper.toAction(
        enabled = userType !is UserType.AdultTravelsWith,
        label =
        if (userType !is UserType.MinorWithChatNotActivated) pfManager.getSplashButtonTextForDefault()
        else pfManager.getSplashButtonTextForMinor()
    )

    fun getUserType(entity: UserChatProfileEntity): UserType = with(entity) {
        when {
            !isChatProvisioned && isGuestMinor -> UserType.MinorWithChatNotActivated()
            isChatProvisioned && !isGuestMinor -> UserType.AdultTravelsWith()
            isChatProvisioned && isGuestMinor -> UserType.MinorTravelsWith()
            else -> UserType.AdultWithChatNotActivated()
        }
    }

    sealed class UserType(
        @DrawableRes val imageResId: Int,
        @ArrayRes val groupResId: Int
    ) {
        // minor flag = 0
        // No chat connected
        class AdultWithChatNotActivated : UserType(
            ChatR.drawable.ccl_chat_splash_image,
            ChatR.array.ccl_chat_splash_group_for_adult
        )

        // minor flag = 1
        // No chat connected
        class MinorWithChatNotActivated : UserType(
            ChatR.drawable.ccl_chat_splash_image,
            ChatR.array.ccl_chat_splash_group_for_minor
        )

        // minor flag = 0
        // chat connected
        class AdultTravelsWith : UserType(
            ChatR.drawable.ccl_chat_splash_image,
            ChatR.array.ccl_chat_splash_group_for_adult
        )

        // minor flag = 1
        // chat connected
        class MinorTravelsWith : UserType(
            ChatR.drawable.ccl_chat_splash_image,
            ChatR.array.ccl_chat_splash_group_for_travels_with
        )
    }
}
