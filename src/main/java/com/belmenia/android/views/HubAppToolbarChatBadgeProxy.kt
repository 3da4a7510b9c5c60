package com.belmenia.android.views

import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.belmenia.android.R
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.chat.ToolbarChatStateBridge

/**
 * Menu lookups may find nothing, so every call is a no-op when the chat item is absent from this
 * menu.
 */
class HubAppToolbarChatBadgeProxy(menu: Menu) : ToolbarChatStateBridge.ToolbarChatBadgeView {
    private val chatMenuItem: MenuItem? = menu.findItem(R.id.menu_chat)
    private val chatBadgeView = chatMenuItem?.actionView?.findViewById<View>(R.id.toolbar_view_chat_badge)

    /**
     * Only the menu item's visibility changes; the badge view is left as it is.
     */
    override fun hideChatIcon() {
        chatMenuItem?.isVisible = false
    }

    override fun showChatIcon() {
        chatMenuItem?.isVisible = true
    }
}
