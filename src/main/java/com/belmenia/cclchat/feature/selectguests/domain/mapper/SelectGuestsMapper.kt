package com.belmenia.cclchat.feature.selectguests.domain.mapper

import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsHeaderData
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem

import kotlin.Pair

/**
 * Builds the SelectGuests screen models from raw guest fields and localized resources.
 */
interface SelectGuestsMapper {

    fun toSelectGuestsData(
        headerData: SelectGuestsHeaderData,
        descriptionCheckbox: DescriptionCheckboxData,
        guestsListItem: List<GuestListItem>
    ): SelectGuestsData.SuccessSelectGuestsData

    /**
     * Result used when there is nothing to show on the SelectGuests screen.
     */
    fun toNoDataFound(): SelectGuestsData.NoDataFound

    fun toSelectGuestsHeaderData(
        title: String,
        subtitle: String
    ): SelectGuestsHeaderData

    fun toDescriptionCheckboxData(): DescriptionCheckboxData

    /**
     * A nullable conflict or icon means the row has none to display.
     */
    fun toGuestsListItem(
        chatId: String,
        name: String,
        lastName: String,
        avatar: AvatarItem,
        isSelected: Boolean,
        conflict: String?,
        isEnabled: Boolean,
        relationship: GuestListItem.Relationship,
        iconWithContentDescription: GuestListItem.IconWithContentDescription?
    ): GuestListItem

    /**
     * First value is the first name, second the last name.
     */
    fun toCurrentGuestFullName(): Pair<String, String>

    fun toAvatarItem(
        id: String,
        avatarURL: String,
        firstName: String,
        lastName: String
    ): AvatarItem
}
