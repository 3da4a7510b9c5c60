package com.belmenia.cclanalytics.event

import com.belmenia.cclanalytics.model.BookingItem
import com.belmenia.cclanalytics.util.AnalyticsEventName

/**
 * Immutable payload for a booking confirmation analytics event; listViewItem may be null, while
 * tax and shipping default to 0.0 when the caller omits them.
 */
data class BookingConfirmationEvent(
val listViewItem: BookingItem?,
// Checkout Step
val stepName: String,
// Sale Type
val saleType: String,
// Transaction ID
val transactionId: String,
// Affiliation
val affiliation: String,
// Final Price Paid for order
val finalPricePaid: Double,
// Tax
val tax: Double = 0.0,
// Shipping
val shipping: Double = 0.0,
// currency
val currency: String,
val paymentType: String,
val folioNumber: String,
  val eventCategory: String,
  val eventAction: String,
  val eventLabel: String,
  val screenName: String,
  val screenCategory: String,
  val keyEventName: AnalyticsEventName)
