package com.belmenia.cclstyle.component.ccltoolbar.model

import androidx.annotation.DrawableRes

/**
 * A new chat message shown under the toolbar; tapping it opens that conversation.
 */
data class CclToolbarChatNotificationMessageItem(
    val conversationId: String,
    val message: String,
    val isGroupChat: Boolean,
    @DrawableRes val iconResId: Int
)
