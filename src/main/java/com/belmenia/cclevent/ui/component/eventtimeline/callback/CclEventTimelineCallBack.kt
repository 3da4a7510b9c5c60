/*
 * Lets the hosting screen react to timeline taps by item id. The favourite call's
 * requiresReservation defaults to false, and both favourite results are typed Any.
 */
package com.belmenia.cclevent.ui.component.eventtimeline.callback

/**
 * Taps on a timeline row: the row itself and its favourite toggle. The favourite calls may return
 * what the screen started for them (the timeline ignores it).
 */
interface CclEventTimelineCallBack {
    fun onEventTimelineItemClick(itemId: String)

    /**
     * [requiresReservation]: the event needs a reservation the guest has not made yet.
     */
    fun onEventTimelineItemFavorite(itemId: String, requiresReservation: Boolean = false): Any

    fun onEventTimelineItemUnfavorite(itemId: String): Any
}
