package com.belmenia.cclevent.ui.component.eventtimeline.callback

/**
 * Taps on a timeline row: the row itself and its favourite toggle.
 */
interface CclEventTimelineCallBack {
    fun onEventTimelineItemClick(itemId: String)

    fun onEventTimelineItemFavorite(itemId: String, requiresReservation: Boolean)

    fun onEventTimelineItemUnfavorite(itemId: String)
}
