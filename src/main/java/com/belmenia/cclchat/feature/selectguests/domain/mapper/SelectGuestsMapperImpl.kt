package com.belmenia.cclchat.feature.selectguests.domain.mapper

import android.content.Context
import android.text.SpannableString

import com.belmenia.cclchat.R
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsHeaderData
import com.belmenia.cclstyle.component.avatar.model.AvatarItem
import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem

import javax.inject.Inject

import kotlin.Pair

/**
 * Needs a Context only to resolve string resources, so output text follows the device locale.
 */
class SelectGuestsMapperImpl @Inject constructor(
    private val context: Context
) : SelectGuestsMapper {

    private val emptyString: String = ""

    override fun toSelectGuestsData(
        headerData: SelectGuestsHeaderData,
        descriptionCheckbox: DescriptionCheckboxData,
        guestsListItem: List<GuestListItem>
    ): SelectGuestsData.SuccessSelectGuestsData =
        SelectGuestsData.SuccessSelectGuestsData(
            headerData = headerData,
            descriptionCheckboxData = descriptionCheckbox,
            guestList = guestsListItem
        )

    /**
     * Returns the shared NoDataFound object, so every call yields the same instance.
     */
    override fun toNoDataFound(): SelectGuestsData.NoDataFound = SelectGuestsData.NoDataFound
    override fun toSelectGuestsHeaderData(
        title: String,
        subtitle: String
    ): SelectGuestsHeaderData = SelectGuestsHeaderData(
        title = title,
        subtitle = subtitle
    )

    override fun toDescriptionCheckboxData(): DescriptionCheckboxData {
        // The same localized text fills the visible description, the content description and the
        // link accessibility text, so screen readers announce exactly what is shown.
        val description: String = context.getString(R.string.ccl_chat_select_guests_description_checkbox_text)
        return DescriptionCheckboxData(
            description = SpannableString(description),
            contentDescription = description,
            linkAccessibilityText = description
        )
    }

    override fun toGuestsListItem(
        chatId: String,
        name: String,
        lastName: String,
        avatar: AvatarItem,
        isSelected: Boolean,
        conflict: String?,
        isEnabled: Boolean,
        relationship: GuestListItem.Relationship,
        iconWithContentDescription: GuestListItem.IconWithContentDescription?
    ): GuestListItem =
        GuestListItem(
            chatId = chatId,
            name = name,
            lastName = lastName,
            avatarItem = avatar,
            descriptionCheckboxSelected = isSelected,
            conflict = conflict,
            isEnabled = isEnabled,
            relationship = relationship,
            iconWithContentDescription = iconWithContentDescription
        )

    /**
     * The current guest gets a localized default first name and an empty last name rather than
     * their real name.
     */
    override fun toCurrentGuestFullName(): Pair<String, String> {
        val name: String = context.getString(R.string.ccl_chat_select_guests_current_guest_firstname_default_text)
        // An empty last name keeps the pair non-null, so callers need no null checks.
        return Pair(name, emptyString)
    }

    override fun toAvatarItem(
        id: String,
        avatarURL: String,
        firstName: String,
        lastName: String
    ): AvatarItem = AvatarItem(
        id = id,
        avatarUrl = avatarURL,
        firstName = firstName,
        lastName = lastName
    )
}
