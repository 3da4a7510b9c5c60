/*
 * A screen view event whose bundle getter builds a new Bundle on every read. The three screen keys
 * are always present, and each item key appears only when it is set.
 */
package com.belmenia.cclanalytics.event

import android.os.Bundle
import com.belmenia.cclanalytics.util.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * A screen shown to the guest. The item fields tell which item a detail screen shows; they are
 * left out of the parameters when null.
 */
data class ScreenViewEvent(
    val screenName: String?,
    val screenCategory: String?,
    val screenClass: String?,
    val itemId: String? = null,
    val itemName: String? = null,
    val itemScreenCategory: String? = null,
) : AnalyticsEvent() {
    override val keyEventName = AnalyticsEventName.SCREEN_VIEW

    override val bundle: Bundle
        get() = Bundle().apply {
            // The screen fields are put even when null, so their keys are present with null
            // values.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            putString(SCREEN_CATEGORY, screenCategory)
            itemId?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            itemName?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            itemScreenCategory?.let { putString(ITEM_SCREEN_CATEGORY, it) }
        }

    companion object {
        /**
         * A custom key for the category of the shown item, beside the shared SCREEN_CATEGORY.
         */
        const val ITEM_SCREEN_CATEGORY = "item_screen_category"
    }
}
