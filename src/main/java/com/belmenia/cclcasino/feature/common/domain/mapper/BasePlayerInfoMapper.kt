package com.belmenia.cclcasino.feature.common.domain.mapper

import com.belmenia.cclcasino.feature.common.model.BaseFaqData
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

interface BasePlayerInfoMapper {

    /**
     * Joins the two names with a single space; an empty last name still leaves a trailing space.
     */
    fun createCasinoPlayerCardName(
        userName: String,
        userLastname: String
    ): String

    /**
     * A null profile still yields an avatar, with every identity field empty.
     */
    fun createCasinoAvatarItem(
        userProfile: UserProfileEntity?,
        isAvatarRingEnabled: Boolean
    ): AvatarItem

    fun createCasinoFaqInfoData(
        text: String,
        faqPfGroupId: String,
        faqPfKeyTitle: String,
        faqDefaultTitle: String
    ): BaseFaqData

    fun createCasinoFaqDefaultPageTitle(): String

}
