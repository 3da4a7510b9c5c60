/*
 * The contract through which screens and helpers log analytics. It has a typed path that takes an
 * AnalyticsEvent and a raw path that takes a name and a bundle. It also sets user identity and
 * properties and switches collection on or off.
 */
package com.belmenia.cclanalytics.manager

import android.os.Bundle
import com.belmenia.cclanalytics.event.AnalyticsEvent
import com.belmenia.cclanalytics.event.ScreenViewEvent
import com.belmenia.cclanalytics.util.UserPropertyKey

/** Records the guest's analytics: events, user properties and collection settings. */
interface AnalyticsManager {
    fun logEvent(event: AnalyticsEvent)

    /**
     * The raw form, used where the name and parameters are not built from an AnalyticsEvent, as
     * for the web view bridge.
     */
    fun logEvent(name: String, params: Bundle?)

    /** Logs the screen view of a tracked screen; nothing when the screen has no registered event. */
    fun loadLoadScreenEvent(event: ScreenViewEvent?)

    /** A null value removes the property. */
    fun setUserProperty(userPropertyKey: UserPropertyKey, userPropertyValue: String?)

    fun setUserProperty(name: String, value: String?)

    fun setUserId(userId: String?)

    /** Marks the traffic (e.g. internal testers) so reports can filter it; null clears it. */
    fun setAnalyticsTrafficType(trafficType: String?)

    /** Turns collection on or off as the guest's setting says. */
    fun setUpAnalyticsTracking(isEnabled: Boolean)

    /** Parameters added to every later event. */
    fun setDefaultParameters(params: Bundle)
}
