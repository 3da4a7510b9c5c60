package com.belmenia.cclcasino.feature.playerinfo.model

import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * Equality is by value, so two instances with equal avatarItem and playerName compare equal.
 */
data class CasinoAvatarData(
    val avatarItem: AvatarItem,
    val playerName: String,
)
