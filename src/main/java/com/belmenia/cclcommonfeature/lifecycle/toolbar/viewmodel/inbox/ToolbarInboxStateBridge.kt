/*
 * The toolbar passes its Context with each tap, and the owner decides when to show the badge,
 * animate the bell or hide the whole icon.
 */
package com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.inbox

import android.content.Context

/**
 * Connects the inbox icon of a toolbar with whoever owns the inbox state: the toolbar reports the
 * taps, the owner drives the icon through [ToolbarInboxBadgeView].
 */
interface ToolbarInboxStateBridge {

    fun onInboxClick(context: Context)

    /**
     * The inbox icon of a toolbar.
     */
    interface ToolbarInboxBadgeView {
        fun hideInboxBadge()
        fun showInboxBadge()
        fun animateBellIcon()
        fun showInboxIcon()
        fun hideInboxIcon()
    }
}
