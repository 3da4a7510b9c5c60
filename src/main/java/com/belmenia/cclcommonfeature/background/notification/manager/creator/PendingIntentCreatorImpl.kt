package com.belmenia.cclcommonfeature.background.notification.manager.creator

import android.app.PendingIntent
import android.content.Context

import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.background.notification.data.NotificationNavigationParams
import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationActivity
import com.belmenia.cclcommonfeature.lifecycle.analytics.WebViewNotificationAnalyticsInteractorImpl
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.parameter.HubAppHomeMenu

import javax.inject.Inject

/**
 * Every public method funnels into createPendingIntent and varies only the landing screen; the
 * parent screen is always the home activity.
 */
class PendingIntentCreatorImpl @Inject constructor(
    private val context: Context,
    private val navigatorHelper: NavigatorHelper
) : PendingIntentCreator {

    companion object {
        /**
         * Shared fallback request code: all notifications without a numeric id get this same value
         * and can replace one another's pending intent.
         */
        private const val REQUEST_CODE_PENDING_INTENT = 0

        private val homeActivityIntentKey = NavigatorIntentKey.HubAppHomeActivity()
    }

    override fun getPendingIntentHome(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(notification, landingScreenIntentKey = homeActivityIntentKey)
    }

    override fun getPendingIntentVenueReservationEventDetail(
        notification: NotificationEntity,
        eventId: String
    ): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.EventDetails(eventId)
        )
    }

    override fun getPendingIntentDiningEventDetail(
        notification: NotificationEntity,
        eventId: String
    ): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.EventDetails(eventId)
        )
    }

    /**
     * Celebration and invitation take-overs receive both the notification's unique identifier and
     * the event id, so the screen gets both values.
     */
    override fun getPendingIntentCelebration(notification: NotificationEntity, eventId: String): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.CelebrationTakeOver(notification.uniqueIdentifierId, eventId)
        )
    }

    override fun getPendingIntentInvitation(notification: NotificationEntity, eventId: String): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.InvitationTakeOver(
                notification.uniqueIdentifierId,
                eventId
            )
        )
    }

    override fun getPendingIntentPizzaOrderStatus(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.FoodLandingActivity(notification.uniqueIdentifierId)
        )
    }

    override fun getPendingIntentMuster(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.MusterTakeOver
        )
    }

    override fun getPendingIntentVirtualQueueLandingPage(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.HubAppHomeActivity(HubAppHomeMenu.VIRTUAL_QUEUE)
        )
    }

    /**
     * The URL and the in-web-view flag both come from the notification, and the analytics value is
     * the fixed default rather than one derived from the notification.
     */
    override fun getPendingIntentWebView(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.WebViewNotificationActivity(
                url = notification.htmlContentUrl,
                contentRetrieve = notification.showInWebView,
                analyticsParam = WebViewNotificationAnalyticsInteractorImpl.defaultAnalyticsParam()
            )
        )
    }

    override fun getPendingIntentBoltLandingPage(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.HubAppBoltZoneHomePage
        )
    }

    override fun getPendingIntentDebarkation(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification,
            landingScreenIntentKey = NavigatorIntentKey.DetailPage(
                detailPageInteractorSourceType = DetailPageInteractorSourceType.Debarkation,
                lightModeThemeResId = R.style.LightCclTheme
            )
        )
    }

    override fun getPendingIntentCasinoPlayerInfo(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification = notification,
            landingScreenIntentKey = NavigatorIntentKey.CasinoPlayerInfo()
        )
    }

    /**
     * For casino awards the notification's unique identifier serves as the coin transaction id,
     * and the dark theme is passed even though the parameter is named lightModeThemeResId.
     */
    override fun getPendingIntentCasinoAwardDetails(notification: NotificationEntity): PendingIntent {
        return createPendingIntent(
            notification = notification,
            landingScreenIntentKey = NavigatorIntentKey.DetailPage(
                detailPageInteractorSourceType = DetailPageInteractorSourceType.CasinoAwardDetails(
                    coinTransactionId = notification.uniqueIdentifierId,
                    itemDetailsRedirectionEnabled = true,
                ),
                lightModeThemeResId = R.style.DarkCclTheme,
            )
        )
    }

    /**
     * Wraps a parent intent and a landing intent in one intent aimed at
     * NotificationNavigationActivity, which also receives tracking data drawn from the
     * notification. The parent defaults to home, so back navigation from the landing screen has a
     * place to return to.
     */
    private fun createPendingIntent(
        notification: NotificationEntity,
        parentScreenIntentKey: NavigatorIntentKey = homeActivityIntentKey,
        landingScreenIntentKey: NavigatorIntentKey
    ): PendingIntent {
        val parentIntent = navigatorHelper.createIntent(
            context = context,
            intentKey = parentScreenIntentKey
        )
        val landingIntent = navigatorHelper.createIntent(
            context = context,
            intentKey = landingScreenIntentKey
        )

        // The request code is derived from the notification id, so each numeric id gets its own
        // pending intent; for example, id "42" gives request code 42.
        val requestCode: Int = createPendingIntentRequestCode(notification.id)

        val analyticsParam = NotificationNavigationParams.AnalyticsParam(
            title = notification.header,
            category = notification.category
        )

        // sendMethod is read from method.method, so notification.method must be non-null here.
        val navigationParams = NotificationNavigationParams(
            notificationId = notification.id,
            featureId = notification.featureId,
            type = notification.type,
            sendMethod = notification.method.method,
            analyticsParam = analyticsParam
        )

        return NotificationNavigationActivity.getIntent(
            context = context,
            requestCode = requestCode,
            params = navigationParams,
            parentIntent = parentIntent,
            landingIntent = landingIntent
        )
    }

    // Falls back to the default request code when the id is missing or not numeric
    private fun createPendingIntentRequestCode(id: String?): Int {
        // toInt throws NumberFormatException on input such as "abc" or "99999999999", since the
        // latter overflows Int; both cases, and a null id, yield the default code.
        return try {
            id?.toInt()
                ?: kotlin.run { REQUEST_CODE_PENDING_INTENT }
        } catch (e: Exception) {
            REQUEST_CODE_PENDING_INTENT
        }
    }
}
