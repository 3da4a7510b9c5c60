package com.belmenia.cclcasino.feature.common.domain.mapper

import android.content.Context
import com.belmenia.cclcasino.R
import com.belmenia.cclcasino.feature.common.model.BaseFaqData
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclutil.extension.capitalizeWords

/**
 * Subclasses supply the context used to resolve the default FAQ title string.
 */
abstract class BasePlayerInfoMapperImpl(private val context: Context) : BasePlayerInfoMapper {

    override fun createCasinoPlayerCardName(userName: String, userLastname: String) =
        userName.capitalizeWords() + " " + userLastname.capitalizeWords()

    /**
     * Each missing profile field falls back to an empty string, so the avatar never holds nulls;
     * the ring is always blue and shown only when enabled.
     */
    override fun createCasinoAvatarItem(
        userProfile: UserProfileEntity?,
        isAvatarRingEnabled: Boolean
    ) = AvatarItem(
        id = userProfile?.chatId.orEmpty(),
        avatarUrl = userProfile?.avatarUrl.orEmpty(),
        firstName = userProfile?.firstName.orEmpty(),
        lastName = userProfile?.lastName.orEmpty(),
        relationship = AvatarItem.Relationship.NONE,
        showAvatarRing = isAvatarRingEnabled,
        avatarRingColor = R.color.ccl_active_blue
    )

    override fun createCasinoFaqInfoData(
        text: String,
        faqPfGroupId: String,
        faqPfKeyTitle: String,
        faqDefaultTitle: String
    ) = BaseFaqData(
        text,
        faqPfGroupId,
        faqPfKeyTitle,
        faqDefaultTitle
    )

    /**
     * Resolved on each call, so it follows the context's current locale.
     */
    override fun createCasinoFaqDefaultPageTitle(): String = context.getString(R.string.ccl_casino_default_faq_title)

}
