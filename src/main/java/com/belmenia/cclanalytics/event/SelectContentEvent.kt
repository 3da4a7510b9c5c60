/*
 * A select_content event in which all four parameters are always present, built anew on every read
 * of bundle.
 */
package com.belmenia.cclanalytics.event

import android.os.Bundle
import com.belmenia.cclanalytics.util.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics

/** The guest picked an item (a tile icon, a menu entry) on a screen. */
data class SelectContentEvent(
    val screenName: String,
    val screenCategory: String,
    val contentType: AnalyticSelectContentType,
    val itemName: String,
) : AnalyticsEvent() {
    override val keyEventName = AnalyticsEventName.SELECT_CONTENT

    override val bundle: Bundle
        get() = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(SCREEN_CATEGORY, screenCategory)
            // The content type is logged as its value, "icon" or "menu", not as the enum name.
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType.value)
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }

    enum class AnalyticSelectContentType(val value: String) {
        ICON("icon"),
        MENU("menu"),
    }
}
