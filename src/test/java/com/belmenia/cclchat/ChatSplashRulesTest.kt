package com.belmenia.cclchat

import android.content.Context
import android.preference.PreferenceManager
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl.UserType
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapperImpl
import com.belmenia.cclchat.feature.splash.model.SplashData.Content
import com.belmenia.cclchat.manager.ContentGroupItem
import com.belmenia.cclchat.manager.ProductFeatureManager
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatSplashRulesTest {

    private lateinit var helper: ChatSplashInteractorHelperImpl

    private var contentGroup = listOf("Chat on board", "Message your party")

    private val pfManager = object : ProductFeatureManager {
        override suspend fun loadProductFeature() = Unit
        override fun getSelectGuestsTextTitle() = ""
        override fun getSelectGuestsTextSubtitle() = ""
        override fun getSplashHeroImage(imageKey: String) = "http://img/$imageKey.png"
        override fun getContentGroup(groupKey: String) = contentGroup.mapTo(mutableListOf()) { ContentGroupItem(it) }
        override fun getSplashPriceLabel() = "Price"
        override fun getSplashPriceDescription(descriptionKey: String) = "Only {Price} for the cruise"
        override fun getSplashDurationLabel() = "Duration"
        override fun getSplashDurationDescription() = "Whole cruise"
        override fun getSplashButtonTextForDefault() = "Get chat"
        override fun getSplashButtonTextForMinor() = "Ask a parent"
    }

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        val preferences = CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(Gson()),
            Gson()
        )
        preferences.saveConfigurationItem("ChatPriceForAdult", "29.99")
        helper = ChatSplashInteractorHelperImpl(SplashMapperImpl(context), preferences)
    }

    private fun profile(provisioned: Boolean, minor: Boolean) = UserChatProfileEntity(
        sitecoreHeroImageKey = "hero",
        sitecorePriceDescriptionKey = "price",
        sitecoreGroupKey = "group",
        isChatProvisioned = provisioned,
        isGuestMinor = minor
    )

    @Test
    fun userTypeFollowsProvisioningAndAge() {
        assertTrue(helper.getUserType(profile(provisioned = false, minor = false)) is UserType.AdultWithChatNotActivated)
        assertTrue(helper.getUserType(profile(provisioned = false, minor = true)) is UserType.MinorWithChatNotActivated)
        assertTrue(helper.getUserType(profile(provisioned = true, minor = false)) is UserType.AdultTravelsWith)
        assertTrue(helper.getUserType(profile(provisioned = true, minor = true)) is UserType.MinorTravelsWith)
    }

    @Test
    fun adultWithoutChatSeesThePriceInTheDescriptionAndAnEnabledButton() {
        val data = helper.getUserChatProfileData(pfManager, profile(provisioned = false, minor = false))!!

        assertEquals("http://img/hero.png", data.image.url)
        assertEquals(
            listOf(
                Content.Title("Chat on board"),
                Content.Description("Message your party"),
                Content.AttributeWithValue(com.belmenia.cclstyle.R.drawable.ic_ccl_money, "Price", "$29.99", "Only $29.99 for the cruise"),
                Content.Attribute(com.belmenia.cclstyle.R.drawable.ccl_time, "Duration", "Whole cruise")
            ),
            data.content
        )
        assertNull(data.termsAndConditions)
        assertEquals(true to "Get chat", data.action.enabled to data.action.label)
    }

    @Test
    fun adultWhoseChatIsSetUpGetsTermsAndADisabledButtonWithoutPrice() {
        val data = helper.getUserChatProfileData(pfManager, profile(provisioned = true, minor = false))!!

        assertTrue(data.content.none { it is Content.AttributeWithValue })
        assertEquals("By continuing you accept the Terms and Conditions.", data.termsAndConditions!!.fullString)
        assertEquals(false, data.action.enabled)
    }

    @Test
    fun minorWithoutManagedContentGetsTheBundledTextsAndTheMinorButton() {
        contentGroup = emptyList()

        val data = helper.getUserChatProfileData(pfManager, profile(provisioned = false, minor = true))!!

        val texts = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.ccl_chat_splash_group_for_minor)
        assertEquals(Content.Title(texts[0]), data.content.first())
        assertEquals(Content.Description(texts[1]), data.content[1])
        assertEquals("Ask a parent", data.action.label)
    }
}
