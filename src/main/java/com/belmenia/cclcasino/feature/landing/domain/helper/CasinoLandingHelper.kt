/*
 * Turns player info and product feature values into CasinoLandingData rows. getLandingData reads
 * the hero text and image from pfManager and builds the player card through the inherited avatar
 * and name builders. It also converts the inherited FAQ item into a landing FAQ row.
 */
package com.belmenia.cclcasino.feature.landing.domain.helper

import com.belmenia.cclcasino.feature.common.domain.helper.BasePlayerInfoHelper
import com.belmenia.cclcasino.feature.common.domain.mapper.BasePlayerInfoMapper
import com.belmenia.cclcasino.feature.landing.model.CasinoLandingData
import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData
import com.belmenia.cclcasino.manager.ProductFeatureManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import javax.inject.Inject

/**
 * Builds the landing rows from the loaded casino product feature and the signed-in guest.
 */
internal class CasinoLandingHelper @Inject constructor(
    mapper: BasePlayerInfoMapper,
    cclPreferencesManager: CclPreferencesManager
) : BasePlayerInfoHelper(mapper, cclPreferencesManager) {

    /**
     * The hero comes first; the FAQ row follows only when the casino has terms to show. The player
     * card is left out when no guest name is known.
     */
    fun getLandingData(pfManager: ProductFeatureManager): List<CasinoLandingData> {
        // Computed once and used both for the emptiness check and for the card.
        val playerName = createPlayerInfoName()
        // Unlike the balances screen, the landing avatar is built with the avatar ring enabled.
        val hero = CasinoLandingData.CasinoLandingHeroData(
            heroText = pfManager.getLandingCasinoHeroText(),
            heroImageUrl = pfManager.getLandingCasinoHeroImage(),
            playerStatCardData = if (playerName.isEmpty()) null
            else CasinoAvatarData(avatarItem = createAvatarItem(isAvatarRingEnabled = true), playerName = playerName)
        )
        // Returning early means createFaqItem is never called when the link is hidden. For
        // example, a hidden link and an empty name give a one-row list whose hero has no player
        // card.
        if (shouldHideFaqLink(pfManager)) return listOf(hero)
        val faq = createFaqItem(pfManager)
        // The FAQ row copies the four fields one by one, so a field added to the FAQ item is
        // carried over only if it is also copied here.
        return listOf(
            hero,
            CasinoLandingData.CasinoLandingFaqData(
                faqTitle = faq.faqTitle,
                faqPfGroupId = faq.faqPfGroupId,
                faqPfKeyTitle = faq.faqPfKeyTitle,
                faqDefaultTitle = faq.faqDefaultTitle
            )
        )
    }
}
