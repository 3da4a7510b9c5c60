package com.belmenia.cclstyle.component.avatar.model

import androidx.annotation.ColorRes

/**
 * A guest shown as an avatar: the photo url, or the initials when there is none.
 *
 * @property relationship how the guest relates to the signed-in user
 * @property showAvatarRing whether a coloured ring is drawn around the avatar
 * @property avatarRingColor colour resource of that ring
 */
data class AvatarItem(
    val id: String,
    val avatarUrl: String,
    val firstName: String,
    val lastName: String,
    val relationship: Relationship = Relationship.NONE,
    val showAvatarRing: Boolean = false,
    @ColorRes val avatarRingColor: Int = 0
) {
    /**
     * First letters of the first and last name, upper case; empty names give no letter.
     */
    val initials: String
        get() = listOf(firstName, lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")

    enum class Relationship {
        SELF,
        TRAVEL_WITH,
        OTHER,
        NONE
    }
}
