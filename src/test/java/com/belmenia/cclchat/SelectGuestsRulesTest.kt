package com.belmenia.cclchat

import com.belmenia.cclchat.feature.selectguests.domain.helper.SelectGuestsInteractorHelperImpl
import com.belmenia.cclchat.feature.selectguests.domain.mapper.SelectGuestsMapperImpl
import com.belmenia.cclchat.feature.selectguests.model.SelectGuestsData
import com.belmenia.cclchat.manager.ContentGroupItem
import com.belmenia.cclchat.manager.ProductFeatureManager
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

    private val pfManager = object : ProductFeatureManager {
        override suspend fun loadProductFeature() = Unit
        override fun getSelectGuestsTextTitle() = "Who gets chat?"
        override fun getSelectGuestsTextSubtitle() = "Pick the guests of your party"
        override fun getSplashHeroImage(imageKey: String) = ""
        override fun getContentGroup(groupKey: String) = mutableListOf<ContentGroupItem>()
        override fun getSplashPriceLabel() = ""
        override fun getSplashPriceDescription(descriptionKey: String) = ""
        override fun getSplashDurationLabel() = ""
        override fun getSplashDurationDescription() = ""
        override fun getSplashButtonTextForDefault() = ""
        override fun getSplashButtonTextForMinor() = ""
    }

    @Test
    fun withoutLinkedGuestsThereIsNoData() {
        assertSame(SelectGuestsData.NoDataFound, helper.getSelectGuestsData(pfManager, null))
    }

    @Test
    fun currentGuestLeadsSelectedAndGuestsWithChatGoLastDisabled() {
        val entity = LinkedGuestsEntity(
            listOf(
                LinkedGuestItem("c1", "ANNA MARIA SMITH", "", isChatPurchased = true),
                LinkedGuestItem("c2", "john doe", "http://img/2.png"),
                LinkedGuestItem("c3", "PAT LEE", "", isCurrentGuest = true),
                LinkedGuestItem("c4", "cher", "")
            )
        )

        val data = helper.getSelectGuestsData(pfManager, entity) as SelectGuestsData.SuccessSelectGuestsData

        assertEquals("Who gets chat?", data.headerData.title)
        assertEquals(listOf("c3", "c2", "c4", "c1"), data.guestList.map { it.chatId })
        assertEquals(
            listOf("You" to "", "John" to "Doe", "Cher" to "Cher", "Anna" to "Smith"),
            data.guestList.map { it.name to it.lastName }
        )
        assertEquals(listOf(true, false, false, false), data.guestList.map { it.isSelected })
        assertEquals(listOf(true, true, true, false), data.guestList.map { it.isEnabled })
        // the current guest's avatar keeps the real name
        assertEquals("PL", data.guestList.first().avatarItem.initials)
    }

    @Test
    fun currentGuestWhoAlreadyHasChatStartsUnselected() {
        val entity = LinkedGuestsEntity(listOf(LinkedGuestItem("c3", "PAT LEE", "", isChatPurchased = true, isCurrentGuest = true)))

        val guest = (helper.getSelectGuestsData(pfManager, entity) as SelectGuestsData.SuccessSelectGuestsData).guestList.single()

        assertEquals(false to false, guest.isSelected to guest.isEnabled)
    }
}
