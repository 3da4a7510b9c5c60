package com.belmenia.cclstyle.viewmodel

import com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage

/**
 * These are the states for the chat notificationStates in the toolbar
 */
sealed class ChatNotificationStates {
    /**
     * Used for any purchase error code not matched by a known constant.
     */
    object ShowChatErrorInvalidCode : ChatNotificationStates()
    object ShowChatErrorUnablePurchaseChatDialog : ChatNotificationStates()
    object ShowChatErrorCancelledFolio : ChatNotificationStates()
    /**
     * Used for every purchase error that carries no code.
     */
    object ShowChatErrorFolioLimit : ChatNotificationStates()
    object ShowChatErrorPurchaseInProgress : ChatNotificationStates()

    /**
     * Carries the received message so the toolbar can show its sender and text.
     */
    class ShowMessageNotification(val content: ToolbarChatMessage) : ChatNotificationStates()
}
