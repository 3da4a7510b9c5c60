package com.belmenia.cclcore.local.model.chat

/** The chat profile of the guest: which managed content the chat splash shows. */
data class UserChatProfileEntity(
    val sitecoreHeroImageKey: String = "",
    val sitecorePriceDescriptionKey: String = "",
    val sitecoreGroupKey: String = "",
    val isChatProvisioned: Boolean = false,
    val isGuestMinor: Boolean = false
)
