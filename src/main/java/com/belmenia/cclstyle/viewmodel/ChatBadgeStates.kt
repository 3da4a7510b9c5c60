package com.belmenia.cclstyle.viewmodel

/**
 * These are the states for the chat badge icon in the toolbar
 */
sealed class ChatBadgeStates {

    object HideChatBadge : ChatBadgeStates()

    /**
     * The tint is a color resource id, not a color value.
     */
    class ShowChatBadge(val value: String, val backgroundTintColorResId: Int) :
        ChatBadgeStates()

    companion object {
        /**
         * Used for unread counts of 10 or more.
         */
        const val CHAT_BADGE_GREATER_THAN_NINE_UNREAD_MESSAGES = "9+"
        /**
         * Shown when the app is not connected to chat.
         */
        const val CHAT_BADGE_NO_CHAT_CONNECTION = "!"
    }
}
