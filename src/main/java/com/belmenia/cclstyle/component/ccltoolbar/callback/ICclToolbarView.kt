package com.belmenia.cclstyle.component.ccltoolbar.callback

import androidx.annotation.ColorRes
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatErrorMessageItem
import com.belmenia.cclstyle.component.ccltoolbar.model.CclToolbarChatNotificationMessageItem

/**
 * The toolbar as the screens that host it see it.
 */
interface ICclToolbarView {

    fun setTitle(title: String)

    /**
     * Shows the badge on the chat icon with the given text on the given colour resource.
     */
    fun showChatBadge(value: String, @ColorRes backgroundTintColorResId: Int)

    fun hideChatBadge()

    fun hideChatIcon()

    fun showInboxIcon()

    fun hideInboxIcon()

    fun showNoInternetConnectionView()

    fun hideNoInternetConnectionView()

    /**
     * Shows the error under the toolbar for a few seconds.
     */
    fun showChatErrorMessageView(item: CclToolbarChatErrorMessageItem)

    /**
     * Shows the message under the toolbar for a few seconds; tapping it reports the conversation.
     */
    fun showChatNotificationMessageView(item: CclToolbarChatNotificationMessageItem)

    /**
     * Receives the taps on the toolbar.
     */
    interface CclToolbarViewCallback {
        fun onBackArrowClick()
        fun onInboxIconClick()
        fun onChatIconClick()
        fun onChatMessageClick(conversationId: String, isGroupChat: Boolean)
    }
}
