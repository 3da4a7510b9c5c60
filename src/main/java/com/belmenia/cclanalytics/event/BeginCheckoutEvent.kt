package com.belmenia.cclanalytics.event

import com.belmenia.cclanalytics.model.ViewItem
import com.belmenia.cclanalytics.util.AnalyticsEventName

/**
 * Plain value holder; nullable fields may be absent, and the event name defaults to BEGIN_CHECKOUT
 * unless given.
 */
data class BeginCheckoutEvent(
    val listViewItem: ViewItem?,
    val screenName: String,
    val screenCategory: String,
    val stepName: String,
    val checkoutStep: Int?,
    val eventCategory: String?,
    val eventAction: String,
    val eventLabel: String,
    val keyEventName: AnalyticsEventName = AnalyticsEventName.BEGIN_CHECKOUT
)
