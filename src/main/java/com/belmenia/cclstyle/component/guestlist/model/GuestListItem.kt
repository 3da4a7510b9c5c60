/*
 * Carries one guest's display data plus a mutable selection that the guest list view changes when
 * the guest's checkbox is ticked.
 */
package com.belmenia.cclstyle.component.guestlist.model

import androidx.annotation.DrawableRes
import com.belmenia.cclstyle.component.avatar.model.AvatarItem

/**
 * A guest row: avatar, name, a selection checkbox and an optional conflict note or icon. A disabled
 * guest cannot change its selection.
 */
data class GuestListItem(
    val chatId: String,
    val name: String,
    val lastName: String,
    val avatarItem: AvatarItem,
    val descriptionCheckboxSelected: Boolean,
    val conflict: String?,
    val isEnabled: Boolean,
    val relationship: Relationship,
    val iconWithContentDescription: IconWithContentDescription?
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it starts from
     * descriptionCheckboxSelected, and copy resets it to that value.
     */
    var isSelected: Boolean = descriptionCheckboxSelected

    /**
     * Icon shown at the end of the row and its spoken text.
     */
    data class IconWithContentDescription(
        @DrawableRes val icon: Int,
        val contentDescription: String
    )

    enum class Relationship {
        SELF,
        TRAVEL_WITH,
        NONE
    }
}
