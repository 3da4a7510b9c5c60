package com.belmenia.cclcasino.feature.balancesection.model

import com.belmenia.cclcasino.feature.common.model.BaseFaqData
import com.belmenia.cclcasino.feature.playerinfo.model.CasinoAvatarData

/**
 * faqData is null when the FAQ link is hidden.
 */
data class CasinoBalancesData(
    val avatarData: CasinoAvatarData,
    val faqData: BaseFaqData?
)
