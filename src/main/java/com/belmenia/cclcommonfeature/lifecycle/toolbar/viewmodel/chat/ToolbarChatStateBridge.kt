/*
 * Unlike the inbox bridge it declares no click callback; the state owner only shows or hides the
 * icon.
 */
package com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.chat

/**
 * Connects the chat icon of a toolbar with whoever owns the chat state, which drives the icon
 * through [ToolbarChatBadgeView].
 */
interface ToolbarChatStateBridge {

    /**
     * The chat icon of a toolbar.
     */
    interface ToolbarChatBadgeView {
        fun hideChatIcon()
        fun showChatIcon()
    }
}
