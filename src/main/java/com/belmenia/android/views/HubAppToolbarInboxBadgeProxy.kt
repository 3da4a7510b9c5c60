package com.belmenia.android.views

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.belmenia.android.R
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.inbox.ToolbarInboxStateBridge

/**
 * Views are resolved once from the menu's action view, so the menu must be inflated before this is
 * built.
 */
class HubAppToolbarInboxBadgeProxy(
    menu: Menu,
    bridge: ToolbarInboxStateBridge,
    context: Context
) : ToolbarInboxStateBridge.ToolbarInboxBadgeView {
    private val inboxMenuItem: MenuItem? = menu.findItem(R.id.menu_inbox)
    private val inboxBadgeView = inboxMenuItem?.actionView?.findViewById<View>(R.id.toolbar_inbox_badge)
    private val inboxBellIconView = inboxMenuItem?.actionView?.findViewById<LottieAnimationView>(R.id.menu_inbox_image)

    /**
     * Clicks are taken on the bell view because an action view does not pass taps to the menu
     * item's own handler.
     */
    init {
        inboxBellIconView?.setOnClickListener {
            bridge.onInboxClick(context)
        }
    }

    override fun hideInboxBadge() {
        inboxBadgeView?.makeItGone()
    }

    override fun showInboxBadge() {
        inboxBadgeView?.makeItVisible()
    }

    /**
     * Does nothing when the action view has no bell animation view.
     */
    override fun animateBellIcon() {
        inboxBellIconView?.playAnimation()
    }

    override fun showInboxIcon() {
        inboxMenuItem?.isVisible = true
    }

    override fun hideInboxIcon() {
        inboxMenuItem?.isVisible = false
    }
}
