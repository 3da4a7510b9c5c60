/*
 * Receives the item of a guest row when that row is tapped.
 */
package com.belmenia.cclstyle.component.guestlist.callback

import com.belmenia.cclstyle.component.guestlist.model.GuestListItem

/**
 * Told when a guest of the list is tapped.
 */
interface CclGuestListCallback {
    fun onGuestClick(item: GuestListItem)
}
