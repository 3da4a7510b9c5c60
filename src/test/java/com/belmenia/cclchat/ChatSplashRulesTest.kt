/*
 * Checks how the chat splash helper sorts a guest profile into one of four user types, and what
 * splash data it builds for each type. It uses the real mapper over Robolectric resources and a
 * fake product feature manager. The adult price comes from a configuration item in test
 * preferences, while titles, labels and the price sentence come from the fake.
 */
package com.belmenia.cclchat

import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl
import com.belmenia.cclchat.feature.splash.domain.helper.ChatSplashInteractorHelperImpl.UserType
import com.belmenia.cclchat.feature.splash.domain.mapper.SplashMapperImpl
import com.belmenia.cclchat.feature.splash.model.SplashData.Content
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.belmenia.featuretest.TestPreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatSplashRulesTest {

    /**
     * The helper reads the adult price from this configuration item, and the expected strings show
     * it with a leading dollar sign, so "29.99" appears as "$29.99".
     */
    private val helper = ChatSplashInteractorHelperImpl(
        SplashMapperImpl(RuntimeEnvironment.getApplication()),
        TestPreferences.create().apply { saveConfigurationItem("ChatPriceForAdult", "29.99") }
    )

    /**
     * The price sentence carries a {Price} placeholder, which the expected content shows replaced
     * by the formatted price.
     */
    private val pfManager = FakeChatProductFeatureManager(listOf("Chat on board", "Message your party"), "Only {Price} for the cruise")

    private fun profile(provisioned: Boolean, minor: Boolean) = UserChatProfileEntity(
        sitecoreHeroImageKey = "hero",
        sitecorePriceDescriptionKey = "price",
        sitecoreGroupKey = "group",
        isChatProvisioned = provisioned,
        isGuestMinor = minor
    )

    @Test
    fun userTypeFollowsProvisioningAndAge() {
        // Provisioning picks between the not-activated types and the travels-with types, and the
        // minor flag picks adult or minor within each pair.
        assertTrue(helper.getUserType(profile(provisioned = false, minor = false)) is UserType.AdultWithChatNotActivated)
        assertTrue(helper.getUserType(profile(provisioned = false, minor = true)) is UserType.MinorWithChatNotActivated)
        assertTrue(helper.getUserType(profile(provisioned = true, minor = false)) is UserType.AdultTravelsWith)
        assertTrue(helper.getUserType(profile(provisioned = true, minor = true)) is UserType.MinorTravelsWith)
    }

    @Test
    fun adultWithoutChatSeesThePriceInTheDescriptionAndAnEnabledButton() {
        // The helper returns a nullable result, so the !! throws right here if a profile yields
        // nothing.
        val data = helper.getUserChatProfileData(pfManager, profile(provisioned = false, minor = false))!!

        assertEquals("http://img/hero.png", data.image.url)
        // The order matters: title and description come from the content group, then the price row
        // turns "Only {Price} for the cruise" into "Only $29.99 for the cruise", then the duration
        // row follows.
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

        // Once chat is provisioned, no price row is built at all.
        assertTrue(data.content.none { it is Content.AttributeWithValue })
        val app = RuntimeEnvironment.getApplication()
        // The expected terms text is the resource string with its tappable part passed in as the
        // format argument.
        val terms = app.getString(R.string.ccl_chat_splash_terms_and_conditions,
            app.getString(R.string.ccl_chat_splash_terms_and_conditions_tappable_part))
        assertEquals(terms, data.termsAndConditions!!.fullString)
        assertEquals(false, data.action.enabled)
    }

    @Test
    fun minorWithoutManagedContentGetsTheBundledTextsAndTheMinorButton() {
        // Built with no arguments, the fake returns an empty content group, so the first two
        // content entries come from the bundled minor array instead.
        val data = helper.getUserChatProfileData(FakeChatProductFeatureManager(), profile(provisioned = false, minor = true))!!

        val texts = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.ccl_chat_splash_group_for_minor)
        assertEquals(Content.Title(texts[0]), data.content.first())
        assertEquals(Content.Description(texts[1]), data.content[1])
        assertEquals("Ask a parent", data.action.label)
    }
}
