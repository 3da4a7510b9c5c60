/*
 * Builds the balances screen data from the inherited player info builders and the product feature
 * manager.
 */
package com.belmenia.cclcasino.feature.balancesection.domain.helper

import com.belmenia.cclcasino.feature.balancesection.model.CasinoBalancesData
import com.belmenia.cclcasino.feature.common.domain.helper.BasePlayerInfoHelper
import com.belmenia.cclcasino.feature.common.domain.mapper.BasePlayerInfoMapper
import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData
import com.belmenia.cclcasino.manager.ProductFeatureManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import javax.inject.Inject

internal class CasinoBalancesHelper @Inject constructor(
    mapper: BasePlayerInfoMapper,
    cclPreferencesManager: CclPreferencesManager
) : BasePlayerInfoHelper(mapper, cclPreferencesManager) {

    /**
     * The avatar card is always built, even when the player name is empty. createFaqItem runs only
     * when shouldHideFaqLink is false, so a hidden link gives faqData null.
     * CasinoBalancesViewModel loads pfManager before calling this.
     */
    fun getBalancesData(pfManager: ProductFeatureManager) = CasinoBalancesData(
        avatarData = CasinoAvatarData(avatarItem = createAvatarItem(), playerName = createPlayerInfoName()),
        faqData = if (shouldHideFaqLink(pfManager)) null else createFaqItem(pfManager)
    )
}
