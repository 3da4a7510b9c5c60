package com.belmenia.android.modularization.integration.firebase

import android.webkit.WebView
import com.belmenia.android.activities.PrecruiseForgotPasswordActivity
import com.belmenia.android.activities.PrecruiseForgotUsernameActivity
import com.belmenia.android.fragments.camera.CameraOverlayFragment
import com.belmenia.android.fragments.pixels.PixelsTnCFragment
import com.belmenia.android.fragments.pixels.PixelsWelcomeFragment
import com.belmenia.cclanalytics.helper.FirebaseAnalyticsWebviewHelper
import com.belmenia.cclanalytics.util.LoadScreenEventManager

/**
 * Holds the screen names and categories sent with load-screen analytics events, and wires the web
 * views to analytics.
 */
class AnalyticsLoadScreenManager {

    companion object {
        const val AIRPLANE_MODE_WIFI_INSTRUCTIONS = "Airplane Mode/WiFi Instructions"
        const val AUTO_LOGIN_TAKEOVER = "Auto Login Takeover"
        const val HOMEPAGE_ON_BOARD = "Homepage On Board"
        const val HOME_PAGE_PRE_CRUSE = "Homepage Pre-Cruise"
        const val LOGIN_METHOD_OPTIONS = "Login Method Options"
        const val LOGIN_WITH_BOOKING_INFO = "Login with Booking Info"
        const val LOGIN_WITH_USERNAME_PIEWORD = "Login with Username Password"
        const val ON_BOARDING_MORE_ON_SHIP = "Onboarding - Pre-Cruise And More on Ship"
        const val ON_BOARDING_ON_BOARD_WHAT_YOU_CAN_DO = "Onboarding - On Board What You Can Do"
        const val ON_BOARDING_WHAT_YOU_CAN_DO = "Onboarding - Pre-Cruise What You Can Do"
        const val SIDE_NAV_MENU_ON_BOARD = "Side Nav Menu On Board"
        const val WHATS_NEW_TAKEOVER = "What's New Takeover"

        //PIXELS
        const val PIXELS_ON_BOARDING = "Pixels Onboarding"
        const val PIXELS_TERMS_AND_CONDITIONS = "Pixels Terms and Conditions"
        const val PIXELS_FACIAL_RECOGNITION = "Pixels Facial Recognition"

        const val FORGOT_USERNAME = "Forgot Username"
        const val FORGOT_PASSWORD = "Forgot Password"

        @JvmStatic
        fun addAnalyticsTrackingToWebView(
            mWebView: WebView,
            firebaseWebViewHelper: FirebaseAnalyticsWebviewHelper
        ) {
            // The interface name is the global that page JavaScript calls. Renaming it breaks
            // every page script that calls it by this name.
            mWebView.addJavascriptInterface(
                firebaseWebViewHelper,
                "AnalyticsWebInterface"
            )
        }

        /**
         * Registers a screen name and a category for each listed screen class with
         * LoadScreenEventManager. Screens not listed here get no entry from this method.
         */
        @JvmStatic
        fun populateScreenNames() {
            LoadScreenEventManager.addLoadScreenEvent(
                PixelsWelcomeFragment::class.java,
                PIXELS_ON_BOARDING,
                Category.PHOTOS.value
            )

            LoadScreenEventManager.addLoadScreenEvent(
                PixelsTnCFragment::class.java,
                PIXELS_TERMS_AND_CONDITIONS,
                Category.PHOTOS.value
            )

            LoadScreenEventManager.addLoadScreenEvent(
                CameraOverlayFragment::class.java,
                PIXELS_FACIAL_RECOGNITION,
                Category.PHOTOS.value
            )

            // Both forgot-credential screens are reported under the onboarding category, not a
            // login category.
            LoadScreenEventManager.addLoadScreenEvent(
                PrecruiseForgotUsernameActivity::class.java,
                FORGOT_USERNAME,
                Category.ON_BOARDING.value
            )

            LoadScreenEventManager.addLoadScreenEvent(
                PrecruiseForgotPasswordActivity::class.java,
                FORGOT_PASSWORD,
                Category.ON_BOARDING.value
            )
        }
    }


    /**
     * The value strings are the category labels sent with events. Changing them changes the
     * reported data, while renaming the enum constants does not.
     */
    enum class Category(val value: String) {
        ON_BOARDING("Onboarding"),
        MAIN_NAVIGATION("Main Navigation"),
        ACTIVITIES("Activities"),
        PHOTOS("Photos"),
        PRE_CRUISE("Pre-Cruise"),
        HOME("Home"),
        FYI("FYI"),
        SETTINGS("Settings"),
        SOCIAL("Social"),
        PROFILE("Profile"),
        FEEDBACK("Feedback"),
        ERRORS("Errors"),
        SAIL_SIGN_ACCOUNT("Sail & Sign Account"),
        YOUTH("Youth"),
        SHIP_MAPS("Ship Maps"),
    }
}
