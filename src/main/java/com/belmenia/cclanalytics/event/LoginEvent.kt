/*
 * A login event whose bundle getter builds a new Bundle on every read. The bundle is filled from
 * the screen fields, the method's value and, when present, the login id.
 */
package com.belmenia.cclanalytics.event

import android.os.Bundle
import com.belmenia.cclanalytics.util.AnalyticsEventName
import com.google.firebase.analytics.FirebaseAnalytics

/** The guest logged in, with the method used and, for some methods, the number entered. */
data class LoginEvent(
    val screenName: String,
    val screenCategory: String,
    val loginId: String?,
    val loginMethod: AnalyticsLoginMethod,
) : AnalyticsEvent() {
    override val keyEventName = AnalyticsEventName.LOGIN

    override val bundle: Bundle
        get() = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(SCREEN_CATEGORY, screenCategory)
            putString(FirebaseAnalytics.Param.METHOD, loginMethod.value)
            // Null and empty ids are both left out, so the bundle then has no login_id key at all.
            if (!loginId.isNullOrEmpty()) putString(LOGIN_ID, loginId)
        }

    /**
     * The value strings, not the enum names, are logged as the method.
     */
    enum class AnalyticsLoginMethod(val value: String) {
        ONBOARD_SSO("onboard_sso"),
        USERNAME_PASSWORD("username_password"),
        FOLIO("folio"),
        BOOKING_INFO("booking_info"),
    }

    companion object {
        const val LOGIN_ID = "login_id"
    }
}
