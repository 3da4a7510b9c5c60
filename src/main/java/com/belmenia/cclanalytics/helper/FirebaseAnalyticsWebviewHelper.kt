/*
 * A bridge that web pages call through JavaScript. logEvent turns the page's JSON text into a
 * Bundle with bundleFromJson and hands both to the injected AnalyticsManager. setUserProperty
 * passes its name and value through unchanged.
 */
package com.belmenia.cclanalytics.helper

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.belmenia.cclanalytics.manager.AnalyticsManager
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * JavaScript interface of the web views: the pages log their events and user properties through
 * the app's analytics.
 */
class FirebaseAnalyticsWebviewHelper @Inject constructor(private val analyticsManager: AnalyticsManager) {

    /** [jsonParams] is a JSON object of the event's parameters; text that is not one logs no parameters. */
    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        analyticsManager.logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analyticsManager.setUserProperty(name, value)
    }

    /** Whole numbers become longs, other numbers doubles, everything else text. */
    fun bundleFromJson(json: String?): Bundle {
        val bundle = Bundle()
        // Null or empty text gives an empty bundle.
        if (json.isNullOrEmpty()) return bundle
        val jsonObject = try {
            JSONObject(json)
        } catch (e: JSONException) {
            // Text that is not a JSON object is swallowed, and the event is still logged, just
            // without parameters.
            return bundle
        }
        // For {"a":3,"b":2.5,"c":true,"d":null}, this gives a=3L, b=2.5, c="true" and a null
        // string for d. Nested objects and arrays become their JSON text.
        jsonObject.keys().forEach { key ->
            when (val value = jsonObject.get(key)) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Number -> bundle.putDouble(key, value.toDouble())
                JSONObject.NULL -> bundle.putString(key, null)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
