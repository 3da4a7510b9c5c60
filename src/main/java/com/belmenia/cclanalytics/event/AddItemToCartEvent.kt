package com.belmenia.cclanalytics.event

import android.os.Bundle
import com.belmenia.cclanalytics.util.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Subclasses supply the item fields; the bundle is rebuilt from them on every read, so each access
 * yields a new Bundle.
 */
abstract class AddItemToCartEvent : AnalyticsEvent() {
    override val keyEventName: AnalyticsEventName = AnalyticsEventName.ADD_TO_CART

    protected abstract val id: String
    protected abstract val name: String
    protected abstract val category: String
    protected abstract val variant: String
    protected abstract val brand: String
    protected abstract val price: Double
    protected abstract val currency: String
    protected abstract val quantity: Long
    /**
     * metric1 and dimension1 are declared for subclasses but are not written into the bundle
     * below.
     */
    protected abstract val metric1: Double
    protected abstract val dimension1: String
    override val bundle: Bundle
        get() {
            // Holds one item's fields, keyed by the Firebase item parameter names.
            val viewItemsBundle = Bundle()
            viewItemsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
            viewItemsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            viewItemsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
            viewItemsBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, variant)
            viewItemsBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
            // Price is stored as a Double and quantity as a Long, matching the put calls Firebase
            // reads for these keys.
            viewItemsBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
            viewItemsBundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            viewItemsBundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
            // The item fields are nested under "items" in the outer bundle
            val bundle = Bundle()
            bundle.putBundle(FirebaseAnalytics.Param.ITEMS, viewItemsBundle)
            // The list name is fixed for every subclass, whatever the item.
            bundle.putString("item_list", "Todays Deals")

            return bundle
        }
}
