package com.belmenia.cclevent.ui.callback

/**
 * Click callbacks raised from planner rows, identified by item, event or booking id strings.
 */
interface CclPlannerCallBack {
    fun onEventDetailClick(itemId: String)

    fun onReservationItemClick(eventId: String)

    /**
     * cancelRuleDeadline defaults to an empty string so callers without a deadline can omit it.
     */
    fun onCancelReservationItemClick(itemId: String, eventId: String, cancelRuleDeadline: String = "")

    fun onScheduleDebarkationReservationItemClick(eventId: String)

    fun onBoltReservationItemClick()

    /**
     * Shore excursions pass the stop details as strings, alongside the item id.
     */
    fun onShoreExcursionItemClick(itemId: String, stopNumber: String, stopDay: String, stopDate: String, stopCode: String)

    fun onFavoriteEventItemClick(itemId: String)

    /**
     * Debarkation cancellation takes a list of booking ids rather than a single one.
     */
    fun onCancelDebarkationReservationItemClick(bookingIdList: List<String>)

    fun onSpaReservationItemClick(itemId: String, serviceCode: String)

    fun onTargetedMarketingItemClick()

    fun onFavoriteEventItemFavorite(itemId: String)

    fun onFavoriteEventItemUnFavorite(itemId: String)

    fun onInvitationItemDismiss(itemId: String, bookingId: String)

    fun onCancelBookingItemClick(bookingId: String)

    fun onDebarkationDetailClick(bookingId: String)

    fun onLastItemClick()
}
