package com.belmenia.cclchat.feature.selectguests.model

import com.belmenia.cclstyle.component.descriptioncheckbox.model.DescriptionCheckboxData
import com.belmenia.cclstyle.component.guestlist.model.GuestListItem

/**
 * A select-guests result is either the full screen content or the single NoDataFound case, so a
 * `when` over it needs no else branch.
 */
sealed interface SelectGuestsData {

    data class SuccessSelectGuestsData(
        val headerData: SelectGuestsHeaderData,
        val descriptionCheckboxData: DescriptionCheckboxData,
        val guestList: List<GuestListItem>
    ): SelectGuestsData

    /**
     * Single shared instance, carrying no content.
     */
    object NoDataFound : SelectGuestsData
}
