/*
 * The base of the typed events, each read as an event name and a parameter bundle. SCREEN_CATEGORY
 * is the shared key under which subclasses put their category.
 */
package com.belmenia.cclanalytics.event

import android.os.Bundle
import com.belmenia.cclanalytics.util.AnalyticsEventName

/** An event to log: its name and its parameters. */
abstract class AnalyticsEvent {
    abstract val keyEventName: AnalyticsEventName
    abstract val bundle: Bundle

    companion object {
        const val SCREEN_CATEGORY = "screen_category"
    }
}
