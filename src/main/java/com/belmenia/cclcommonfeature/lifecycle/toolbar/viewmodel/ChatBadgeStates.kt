package com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel

import androidx.annotation.ColorRes

sealed class ChatBadgeStates {

    object HideChatBadge : ChatBadgeStates()

    class ShowChatBadge(
        val value: String,
        @ColorRes val backgroundTintColorResId: Int
    ) : ChatBadgeStates()

    companion object {

        /**
         * Badge text used when the unread count goes above nine.
         */
        const val CHAT_BADGE_GREATER_THAN_NINE_UNREAD_MESSAGES = "9+"
        const val CHAT_BADGE_NO_CHAT_CONNECTION = "!"
    }
}
