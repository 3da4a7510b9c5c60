/*
 * Holds the fixed screen names reported for a notification web view and hands them out as a
 * WebViewNotificationAnalyticsParam. The class has no instance members, only its companion.
 */
package com.belmenia.cclcommonfeature.lifecycle.analytics

import com.belmenia.cclnavigator.navigation.parameter.WebViewNotificationAnalyticsParam

/**
 * Analytics of the web view a notification opens.
 */
class WebViewNotificationAnalyticsInteractorImpl {

    /**
     * Callers need no instance: defaultAnalyticsParam builds a new param from the two constants on
     * each call.
     */
    companion object {
        private const val NOTIFICATION_SCREEN_NAME = "Push notification webview"
        private const val PARENT_SCREEN_NAME = "Homepage On Board"

        /**
         * The screen names reported for a notification web view opened from the app's own
         * notifications.
         */
        fun defaultAnalyticsParam(): WebViewNotificationAnalyticsParam =
            WebViewNotificationAnalyticsParam(
                notificationScreenName = NOTIFICATION_SCREEN_NAME,
                parentScreenName = PARENT_SCREEN_NAME
            )
    }
}
