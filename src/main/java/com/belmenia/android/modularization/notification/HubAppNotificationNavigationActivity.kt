package com.belmenia.android.modularization.notification

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.belmenia.android.activities.PrecruiseSplashScreenActivity
import com.belmenia.android.databinding.ActivityHubappNotificationNavigationBinding
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.parameter.WebViewNotificationAnalyticsParam
import com.belmenia.cclnotification.notification.activity.NotificationNavigationActivity
import com.belmenia.cclnotification.notification.model.RemoteNotification
import com.belmenia.cclstyle.component.ccltoolbar.callback.ICclToolbarView
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible
import javax.inject.Inject

/**
 * Notification navigation screen for the hub app. Deep link notifications open in a web view,
 * every other notification falls back to the pre-cruise splash screen.
 */
class HubAppNotificationNavigationActivity : NotificationNavigationActivity(),
    ICclToolbarView.CclToolbarViewCallback {

    private lateinit var binding: ActivityHubappNotificationNavigationBinding

    @Inject
    lateinit var preCruiseManager: PreCruiseSSOManager

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    /**
     * Read once per activity instance on first use, so a preference change after that is not seen;
     * defaults to false when unset.
     */
    private val isBookingNumberLogin: Boolean by lazy {
        CarnivalPreferenceManager.get(
            "entered_through_booking_number_ship_name", false
        )
    }

    override fun onCreateViewBinding(): ViewBinding {
        // Binding is assigned here before toolbar configuration and resume read it.
        binding = ActivityHubappNotificationNavigationBinding.inflate(layoutInflater)
        return binding
    }

    override fun onConfigureToolbar() {
        binding.notificationToolbar.apply {
            // This activity receives toolbar clicks; only the back arrow does anything.
            setCallback(this@HubAppNotificationNavigationActivity)
            hideTitle()
            hideShipTime()
            hideInboxIcon()
        }
    }

    override fun onResume() {
        super.onResume()
        // Chat icon and badge are hidden again on each resume, not just once during toolbar setup.
        binding.notificationToolbar.apply {
            hideChatBadge()
            hideChatIcon()
        }
    }

    override fun showLoadingView() {
        // Loading and error views are switched as a pair so that only one of them is visible at a
        // time.
        binding.notificationError.makeItGone()
        binding.notificationLoading.makeItVisible()
    }

    override fun showErrorView() {
        binding.notificationLoading.makeItGone()
        binding.notificationError.makeItVisible()
    }

    override suspend fun getLandingScreenIntent(
        context: Context,
        item: RemoteNotification
    ): Intent {
        // The when covers every notification type, so a new type must be handled here before this
        // compiles.
        val intent = when (item.type) {
            RemoteNotification.NotificationType.NONE -> getDefaultIntent(context)
            RemoteNotification.NotificationType.DEEP_LINK -> createDeepLinkIntent(context, item)
        }
        return intent
    }

    private suspend fun createDeepLinkIntent(
        context: Context,
        item: RemoteNotification
    ): Intent {
        // The deep link is read from the notification data under the deep link key and passed
        // unchanged to both URL checks below.
        val deepLink = item.getDataValue(RemoteNotification.SalesforceNotificationKeys.DEEP_LINK)
        val isValidBaseUrl = preCruiseManager.isValidBaseUrl(deepLink)
        // Auth is requested only for URLs on the valid base and only when the user did not enter
        // through a booking number and ship name; any other link opens without it.
        val isAuthNeeded = !isBookingNumberLogin && isValidBaseUrl
        val intent = navigatorHelper.createIntent(
            context,
            NavigatorIntentKey.WebViewNotificationActivity(
                url = preCruiseManager.getFinalUrl(deepLink, isAuthNeeded),
                isDisplayCloseButton = false,
                analyticsParam = getAnalyticsParam()
            )
        )
        return intent
    }

    private fun getAnalyticsParam(): WebViewNotificationAnalyticsParam {
        return WebViewNotificationAnalyticsParam(
            notificationScreenName = "Pre-Cruise push webview",
            parentScreenName = "Pre-Cruise",
        )
    }

    /**
     * The parent screen is the splash screen for every notification type, deep links included.
     */
    override suspend fun getParentScreenIntent(
        context: Context,
        item: RemoteNotification
    ): Intent {
        return getDefaultIntent(context)
    }

    fun getDefaultIntent(context: Context): Intent {
        val intent = Intent(context, PrecruiseSplashScreenActivity::class.java)
        return intent
    }

    override fun hideActionBar() {
        supportActionBar?.hide()
    }

    override fun showActionBar() {
        supportActionBar?.show()
    }

    /****************************************
     * region: Toolbar callback
     *****************************************/
    override fun onBackArrowClick() {
        onBackClicked()
    }

    override fun onChatMessageClick(conversationId: String, isGroupChat: Boolean) {
        // No implementation for HubApp
    }

    override fun onInboxIconClick() {
        // No implementation for HubApp
    }

    override fun onChatIconClick() {
        // No implementation for HubApp
    }
    /****************************************
     * endregion: Toolbar callback
     *****************************************/
}
