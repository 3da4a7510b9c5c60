/*
 * Checks how the toolbar view model turns the interactor's LiveData streams into toolbar states. A
 * fake interactor exposes mutable chat message, error and badge sources, together with flags that
 * the view model reads on each update. The view model is marked active and initialised, and its
 * notification and badge states are observed forever. Each test then sets a source value and reads
 * the derived state straight away, except for the title, which comes from a suspend call and needs
 * the main looper drained.
 */
package com.belmenia.cclstyle.toolbar

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import com.belmenia.cclstyle.viewmodel.ChatBadgeStates
import com.belmenia.cclstyle.viewmodel.ChatNotificationStates
import com.belmenia.cclstyle.viewmodel.CclToolbarViewModel
import com.belmenia.cclstyle.viewmodel.InboxStates
import com.belmenia.cclstyle.viewmodel.PurchaseChatError
import com.belmenia.cclstyle.viewmodel.ToolbarStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolbarViewModelTest {

    /**
     * The fake's flags are read on each call, so a test can change them between updates and have
     * the next update reflect the change.
     */
    private class FakeInteractor : CclToolbarInteractor {
        val message = MutableLiveData<ToolbarChatMessage?>()
        val error = MutableLiveData<PurchaseChatError?>()
        val badge = MutableLiveData<ToolbarChatBadgeData?>()
        var allowedToChat = true
        var logged = true

        override fun getChatMessage(): LiveData<ToolbarChatMessage?> = message
        override fun isAllowedToChat() = allowedToChat
        /**
         * Inbox is always reported as disabled, so the inbox state should hide the icon.
         */
        override fun isInboxEnabled() = false
        override fun getChatErrorMessage(): LiveData<PurchaseChatError?> = error
        override fun isUserLogged() = logged
        override fun getChatBadgeData(): LiveData<ToolbarChatBadgeData?> = badge
        /**
         * Only the "spa" key gets a custom title; every other key returns the default passed in.
         */
        override suspend fun getTitleToolBar(groupId: String, key: String, defaultTitle: String) =
            if (key == "spa") "Spa & Wellness" else defaultTitle
    }

    private val interactor = FakeInteractor()
    /**
     * isActivityActive is set before init, and the derived streams are observed forever so that
     * they keep reacting to their sources without a lifecycle owner.
     */
    private val viewModel = CclToolbarViewModel(interactor).apply {
        isActivityActive = true
        init()
        notificationStates.observeForever { }
        badgeStates.observeForever { }
    }

    /**
     * Setting a value on the main thread is delivered synchronously, so the badge state can be
     * read back straight after the assignment.
     */
    private fun badgeFor(connected: Boolean, count: Int): ChatBadgeStates? {
        interactor.badge.value = ToolbarChatBadgeData(connected, count)
        return viewModel.badgeStates.value
    }

    @Test
    fun badgeShowsUpToNineThenNinePlusAndMarksALostConnection() {
        assertEquals(InboxStates.HideInboxIcon, viewModel.inboxStates.value)
        assertEquals("3", (badgeFor(true, 3) as ChatBadgeStates.ShowChatBadge).value)
        val many = badgeFor(true, 12) as ChatBadgeStates.ShowChatBadge
        assertEquals("9+", many.value)
        assertEquals(R.color.ccl_carnival_red, many.backgroundTintColorResId)
        assertEquals(ChatBadgeStates.HideChatBadge, badgeFor(true, 0))
        val offline = badgeFor(false, 5) as ChatBadgeStates.ShowChatBadge
        assertEquals("!", offline.value)
        assertEquals(R.color.ccl_carnival_orange, offline.backgroundTintColorResId)

        interactor.allowedToChat = false
        assertEquals(ChatBadgeStates.HideChatBadge, badgeFor(false, 5))
    }

    @Test
    fun purchaseErrorsMapToTheirMessagesAndAreDroppedWhileInactive() {
        // The UNABLE_PURCHASE code opens its own dialog, an unrecognised code such as "500" maps
        // to the invalid-code state, and a non-code error maps to the folio-limit state.
        interactor.error.value = PurchaseChatError.PurchaseChatErrorCode(PurchaseChatError.UNABLE_PURCHASE)
        assertEquals(ChatNotificationStates.ShowChatErrorUnablePurchaseChatDialog, viewModel.notificationStates.value)
        interactor.error.value = PurchaseChatError.PurchaseChatErrorCode("500")
        assertEquals(ChatNotificationStates.ShowChatErrorInvalidCode, viewModel.notificationStates.value)
        interactor.error.value = PurchaseChatError.PurchaseChatErrorOther
        assertEquals(ChatNotificationStates.ShowChatErrorFolioLimit, viewModel.notificationStates.value)

        // While the activity is inactive, errors are dropped, so the state still holds the
        // previous folio-limit value.
        viewModel.isActivityActive = false
        interactor.error.value = PurchaseChatError.PurchaseChatErrorCode(PurchaseChatError.CANCELLED_FOLIO)
        assertEquals(ChatNotificationStates.ShowChatErrorFolioLimit, viewModel.notificationStates.value)
    }

    @Test
    fun messagesReachTheToolbarOnlyForALoggedInGuestAndTheTitleComesFromTheInteractor() {
        // A message that arrives while the guest is logged out leaves the notification state
        // unset.
        interactor.logged = false
        interactor.message.value = ToolbarChatMessage("c1", "Ann", "Hi", false)
        assertNull(viewModel.notificationStates.value)

        interactor.logged = true
        interactor.message.value = ToolbarChatMessage("c1", "Ann", "Hi", false)
        val shown = viewModel.notificationStates.value as ChatNotificationStates.ShowMessageNotification
        assertEquals("c1", shown.content.conversationId)

        // The state reads Loading before any title request has completed.
        assertTrue(viewModel.state.value is ToolbarStates.Loading)
        viewModel.getTitleToolBar("group", "spa", "Spa")
        // The title comes from a suspend call, so the main looper is drained before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ToolbarStates.GetTitleSuccess("Spa & Wellness"), viewModel.state.value)
    }
}
