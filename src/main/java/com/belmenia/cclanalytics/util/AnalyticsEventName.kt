/*
 * The value strings are sent as the event name. The first three match Firebase's standard event
 * names.
 */
package com.belmenia.cclanalytics.util

/** Names under which the events are logged. */
enum class AnalyticsEventName(val value: String) {
    SCREEN_VIEW("screen_view"),
    SELECT_CONTENT("select_content"),
    LOGIN("login"),
    ADD_TO_CART("add_to_cart"),
    BEGIN_CHECKOUT("begin_checkout"),
}
