/*
 * An AnalyticsManager backed by one FirebaseAnalytics instance. Every method passes straight
 * through to it, with the typed and key-based overloads first reduced to their string forms.
 */
package com.belmenia.cclanalytics.manager

import android.content.Context
import android.os.Bundle
import com.belmenia.cclanalytics.event.AnalyticsEvent
import com.belmenia.cclanalytics.event.ScreenViewEvent
import com.belmenia.cclanalytics.util.UserPropertyKey
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/** Hands the analytics on to Firebase Analytics. */
class FirebaseAnalyticsManager(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsManager {

    /**
     * Dagger uses this constructor, which fetches the process-wide instance from the context. The
     * primary constructor takes an instance directly.
     */
    @Inject
    constructor(context: Context) : this(FirebaseAnalytics.getInstance(context))

    override fun logEvent(event: AnalyticsEvent) {
        // On the events shown, bundle is a getter, so each call builds a fresh bundle.
        logEvent(event.keyEventName.value, event.bundle)
    }

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    override fun loadLoadScreenEvent(event: ScreenViewEvent?) {
        // A null event, as getLoadScreenEvent returns for a class never registered, logs nothing.
        event?.let { logEvent(it) }
    }

    override fun setUserProperty(userPropertyKey: UserPropertyKey, userPropertyValue: String?) {
        setUserProperty(userPropertyKey.value, userPropertyValue)
    }

    override fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setAnalyticsTrafficType(trafficType: String?) {
        // Stored as the traffic_type user property, so a null value clears it like any other
        // property.
        setUserProperty(TRAFFIC_TYPE, trafficType)
    }

    override fun setUpAnalyticsTracking(isEnabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)
    }

    override fun setDefaultParameters(params: Bundle) {
        firebaseAnalytics.setDefaultEventParameters(params)
    }

    companion object {
        const val TRAFFIC_TYPE = "traffic_type"
    }
}
