package com.belmenia.cclchat.feature.selectguests.domain.helper

import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapper
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsHeaderData
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem

import java.util.Locale

import javax.inject.Inject

class SelectGuestsInteractorHelperImpl @Inject constructor(
    private val mapper: SelectGuestsMapper
) : SelectGuestsInteractorHelper {

    override fun getSelectGuestsData(
        pfmanager: ProductFeatureManager,
        entity: LinkedGuestsEntity?
    ): SelectGuestsData {
        // A null entity maps to the no-data state, while an entity with no linked guests still
        // builds header and checkbox with an empty list.
        return if (entity == null) {
            this.mapper.toNoDataFound()
        } else {
            val headerData = getSelectGuestsHeaderData(pfmanager)
            val checkboxData = getSelectGuestsDescriptionCheckbox()
            val guestListData = getSelectGuestsListItem(entity.linkedGuests)
            this.mapper.toSelectGuestsData(headerData, checkboxData, guestListData)
        }
    }

    fun getSelectGuestsHeaderData(
        pfmanager: ProductFeatureManager
    ): SelectGuestsHeaderData {
        val selectGuestsTitle = pfmanager.getSelectGuestsTextTitle()
        val selectGuestsSubtitle = pfmanager.getSelectGuestsTextSubtitle()
        return this.mapper.toSelectGuestsHeaderData(
            selectGuestsTitle,
            selectGuestsSubtitle
        )
    }

    fun getSelectGuestsDescriptionCheckbox(): DescriptionCheckboxData {
        return this.mapper.toDescriptionCheckboxData()
    }

    fun getSelectGuestsListItem(
        guestsList: List<LinkedGuestsEntity.LinkedGuestItem>
    ): List<GuestListItem> {
        return if (guestsList.isNotEmpty()) {
            // Both sorts are stable, so after sorting by enabled the current guest still leads its
            // group and other guests keep their input order.
            getSortedListByEnabled(
                getSortedListByCurrentGuest(guestsList).map { item ->
                    getGuestItem(
                        chatPlatformId = item.chatPlatformId,
                        guestFullName = item.guestFullName,
                        imageURL = item.imageUrl,
                        currentGuest = item.isCurrentGuest,
                        chatPurchased = item.isChatPurchased
                    )
                }
            )
        } else {
            emptyList()
        }
    }

    fun getGuestItem(
        chatPlatformId: String,
        guestFullName: String,
        imageURL: String,
        currentGuest: Boolean,
        chatPurchased: Boolean
    ): GuestListItem {
        // The avatar is built from the real name even for the current guest, whose displayed name
        // is replaced below.
        val fullName = getGuestFullName(guestFullName)
        val guestFullName = getCurrentGuestFullName(currentGuest, fullName)

        // A guest who already has chat purchased is shown disabled.
        val enabled = !chatPurchased
        val isSelected = getGuestIsSelected(
            enabled = enabled,
            currentGuest = currentGuest
        )

        val avatar = this.mapper.toAvatarItem(
            id = chatPlatformId,
            avatarURL = imageURL,
            firstName = fullName.first,
            lastName = fullName.second
        )

        return this.mapper.toGuestsListItem(
            chatId = chatPlatformId,
            name = guestFullName.first,
            lastName = guestFullName.second,
            avatar = avatar,
            isSelected = isSelected,
            conflict = null,
            isEnabled = enabled,
            relationship = GuestListItem.Relationship.NONE,
            iconWithContentDescription = null
        )
    }

    /**
     * For the current guest the shown name comes from the mapper instead of the guest's own name.
     */
    fun getCurrentGuestFullName(
        currentGuest: Boolean,
        guestFullName: Pair<String, String>
    ) = if (currentGuest) {
        this.mapper.toCurrentGuestFullName()
    } else {
        guestFullName
    }

    // Current guest goes first
    fun getSortedListByCurrentGuest(guestsList: List<LinkedGuestsEntity.LinkedGuestItem>) =
        guestsList.sortedBy { !it.isCurrentGuest }

    // Enabled guests go first
    fun getSortedListByEnabled(list: List<GuestListItem>) =
        list.sortedBy { !it.isEnabled }

    /**
     * Only the current guest can start selected, and only when chat is not already purchased for
     * them; everyone else starts unselected.
     */
    fun getGuestIsSelected(
        enabled: Boolean,
        currentGuest: Boolean
    ) = if (!currentGuest) {
        false
    } else {
        enabled
    }

    /**
     * Splits on single spaces and keeps only the first and last token, so "JOHN PAUL SMITH" gives
     * ("John", "Smith") and a one-word name like "cher" gives ("Cher", "Cher"); middle tokens are
     * dropped.
     */
    fun getGuestFullName(guestFullName: String?): Pair<String, String> {
        return if (guestFullName != null) {
            val split = guestFullName.split(" ")
            val firstName = split.first()
                .lowercase(Locale.ROOT).replaceFirstChar {
                    it.toString().uppercase(Locale.ROOT)
                }
            val lastName = split.last()
                .lowercase(Locale.ROOT).replaceFirstChar {
                    it.toString().uppercase(Locale.ROOT)
                }
            firstName to lastName
        } else {
            "" to ""
        }
    }

}
