package com.belmenia.cclstyle.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData
import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage
import kotlinx.coroutines.launch

/**
 * Class employed to communicate with [com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity]
 *
 * @property interactor interactor that provides the toolbar and chat data
 *
 * [state] represents the states of the Toolbar such as [ToolbarStates.Loading] or [ToolbarStates.GetTitleSuccess]
 * [notificationStates] are the chat errors and the new messages received by the user
 * [badgeStates] are the showed badge data with info such as number of messages received
 * [inboxStates] tell whether the inbox icon is shown
 */
open class CclToolbarViewModel(private val interactor: CclToolbarInteractor) : ViewModel() {

    val state: MutableLiveData<ToolbarStates> by lazy { MutableLiveData(ToolbarStates.Loading) }

    val notificationStates = MediatorLiveData<ChatNotificationStates>()
    val badgeStates = MediatorLiveData<ChatBadgeStates>()
    val inboxStates = MutableLiveData<InboxStates>()

    /**
     * Flag to check in real time if the activity is active for showing appropriate UI for [notificationStates] and [badgeStates]
     */
    var isActivityActive: Boolean = false

    fun isAllowedToChat(): Boolean = interactor.isAllowedToChat()
    fun isInboxEnabled(): Boolean = interactor.isInboxEnabled()

    /**
     * Initializes live data observers
     */
    fun init() {
        notificationStates.addSource(interactor.getChatErrorMessage()) {
            // Errors that arrive while the activity is inactive are dropped, not queued for later.
            if (isActivityActive) {
                // Any error that is not PurchaseChatErrorCode, such as PurchaseChatErrorOther, is
                // shown as the folio limit error.
                notificationStates.value = if (it is PurchaseChatError.PurchaseChatErrorCode) {
                    // Codes are compared as strings; an unknown code like "500" falls to the
                    // invalid code state.
                    when (it.errorCode) {
                        PurchaseChatError.UNABLE_PURCHASE -> ChatNotificationStates.ShowChatErrorUnablePurchaseChatDialog
                        PurchaseChatError.PURCHASE_IN_PROGRESS -> ChatNotificationStates.ShowChatErrorPurchaseInProgress
                        PurchaseChatError.CANCELLED_FOLIO -> ChatNotificationStates.ShowChatErrorCancelledFolio
                        else -> ChatNotificationStates.ShowChatErrorInvalidCode
                    }
                } else {
                    ChatNotificationStates.ShowChatErrorFolioLimit
                }
            }
        }

        notificationStates.addSource(interactor.getChatMessage()) {
            // Null messages and messages for a logged out user never produce a notification.
            if (isActivityActive && interactor.isUserLogged() && it != null) {
                notificationStates.value = ChatNotificationStates.ShowMessageNotification(it)
            }
        }

        badgeStates.addSource(interactor.getChatBadgeData()) {
            // Badge updates are ignored while inactive, so the badge keeps its last value until a
            // new emission arrives.
            if (isActivityActive && it != null) {
                badgeStates.value = parseToolbarChatBadgeData(it)
            }
        }

        // Inbox visibility is read once here; later changes to the interactor setting are not
        // picked up.
        inboxIcon()
    }

    /**
     * Get toolbar title
     *
     * @param groupId Carnival group id that is using the sdk
     * @param key key of the title
     * @param default Toolbar Title by default
     *
     * The result is posted to [state] as [ToolbarStates.GetTitleSuccess]
     */
    fun getTitleToolBar(groupId: String, key: String, default: String) {
        // The title is set on the main thread, replacing the initial Loading state.
        viewModelScope.launch {
            val title = interactor.getTitleToolBar(groupId, key, default)
            state.value = ToolbarStates.GetTitleSuccess(title)
        }
    }

    private fun inboxIcon() {
        if (!isInboxEnabled()) {
            inboxStates.value = InboxStates.HideInboxIcon
        } else {
            inboxStates.value = InboxStates.ShowInboxIcon
        }
    }

    private fun parseToolbarChatBadgeData(toolbarChatBadgeData: ToolbarChatBadgeData): ChatBadgeStates {
        // The chat permission check wins over connection state, so a disallowed user never sees
        // even the no connection badge.
        return if (!isAllowedToChat()) {
            ChatBadgeStates.HideChatBadge
        } else {
            // A lost connection shows "!" in orange regardless of the unread count.
            if (!toolbarChatBadgeData.isConnectedToChat) {
                ChatBadgeStates.ShowChatBadge(
                    ChatBadgeStates.CHAT_BADGE_NO_CHAT_CONNECTION,
                    R.color.ccl_carnival_orange
                )
            } else {
                // Zero or negative counts hide the badge.
                if (toolbarChatBadgeData.badgeCount > 0) {
                    // Counts 1 to 9 show as digits; 10 or more show "9+", e.g. 12 gives "9+".
                    val value = if (toolbarChatBadgeData.badgeCount < 10)
                        toolbarChatBadgeData.badgeCount.toString()
                    else ChatBadgeStates.CHAT_BADGE_GREATER_THAN_NINE_UNREAD_MESSAGES
                    ChatBadgeStates.ShowChatBadge(value, R.color.ccl_carnival_red)
                } else {
                    ChatBadgeStates.HideChatBadge
                }
            }
        }
    }
}
