/*
 * Checks how the select-guests helper turns linked guests into list entries. A missing entity
 * gives the no-data object, names are split and cased, and the current guest is relabelled and
 * placed first.
 */
package com.belmenia.cclchat

import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelperImpl
import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapperImpl
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity.LinkedGuestItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectGuestsRulesTest {

    private val helper = SelectGuestsInteractorHelperImpl(SelectGuestsMapperImpl(RuntimeEnvironment.getApplication()))
    private val pfManager = FakeChatProductFeatureManager()

    /**
     * The cast assumes a successful result and throws for any other kind of result.
     */
    private fun guests(vararg items: LinkedGuestItem) =
        (helper.getSelectGuestsData(pfManager, LinkedGuestsEntity(items.toList())) as SelectGuestsData.SuccessSelectGuestsData).guestList

    @Test
    fun withoutLinkedGuestsThereIsNoData() {
        assertSame(SelectGuestsData.NoDataFound, helper.getSelectGuestsData(pfManager, null))
    }

    @Test
    fun namesKeepFirstAndLastWordAndTheCurrentGuestShowsAsYouWithHisOwnAvatar() {
        val guests = guests(
            LinkedGuestItem("c1", "ANNA MARIA SMITH", ""),
            LinkedGuestItem("c2", "cher", ""),
            LinkedGuestItem("c3", "PAT LEE", "", isCurrentGuest = true)
        )

        // A three-word upper-case name keeps only its first and last word, in title case, and a
        // one-word name fills both fields. The current guest comes first as "You" with an empty
        // last name, even though the input lists that guest last.
        assertEquals(listOf("You" to "", "Anna" to "Smith", "Cher" to "Cher"), guests.map { it.name to it.lastName })
        // The avatar still takes its initials from the current guest's own first and last word.
        assertEquals("PL", guests.first().avatarItem.initials)
    }

    @Test
    fun currentGuestWhoAlreadyHasChatStartsUnselected() {
        val guest = guests(LinkedGuestItem("c3", "PAT LEE", "", isChatPurchased = true, isCurrentGuest = true)).single()

        // A current guest who already has chat is neither preselected nor selectable.
        assertEquals(false to false, guest.isSelected to guest.isEnabled)
    }
}
