package com.belmenia.android.interactors.analytics.precruiseLogin

import android.os.Build

import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractorImpl
import com.belmenia.android.modularization.integration.firebase.AnalyticsLoadScreenManager
import com.belmenia.android.utils.PreCruiseUserProfileUtils
import com.belmenia.cclanalytics.event.LoginEvent
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.UserPropertyKey
import com.belmenia.cclutil.time.TimeUtil

import java.util.Locale

import javax.inject.Inject

/**
 * Builds on the stage-channel interactor, so its loadScreenView and loadLoginEvent helpers are
 * reused here.
 */
class PreCruiseLoginAnalyticsInteractorImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    private val timeUtils : TimeUtil,
) : StageChannelAnalyticsInteractorImpl(analyticsManager), PreCruiseLoginAnalyticsInteractor {

    override fun loadLoginUserAndPassword() {
        // Screen class is passed as an empty string because no calling class is available for this
        // login event.
        loadLoginEvent(
            LOGIN_WITH_USERNAME_PASSWORD_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            "",
            LoginEvent.AnalyticsLoginMethod.USERNAME_PASSWORD
        )
    }

    override fun <T> loadScreenViewSignUp(classType: Class<T>) {
        loadScreenView(
            CREATE_ACCOUNT_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            classType.simpleName
        )
    }

    override fun loadUserPropertiesGuest(tierCode: String?, gender: String, dob: String) {
        // Age is derived from dob through timeUtils; the dob format must match what calculateAge
        // expects.
        val age = PreCruiseUserProfileUtils.calculateAge(dob,timeUtils)
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.TIER_CODE,
            userPropertyValue = validateTierCode(tierCode)
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.GENDER,
            userPropertyValue = gender
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.AGE,
            userPropertyValue = age
        )
    }

    override fun loadUserPropertiesVoyageInfo(
        bookingID: String?,
        paxSeq: String?,
        cabinNumber: String?,
        pSaildate: String?,
        duration: String?,
        pShip: String?,
        itineraryName: String?
    ) {
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.BOOKING_ID,
            userPropertyValue = bookingID
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.PAX_SEQ,
            userPropertyValue = paxSeq
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.CABIN_NUMBER,
            userPropertyValue = cabinNumber
        )
        // A null sail date becomes "" before conversion, so the converter decides what an empty
        // date yields.
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.SAIL_DATE,
            userPropertyValue = getSailDate(pSaildate.orEmpty())
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.RETURN_DATE,
            userPropertyValue = getReturnDate(pSaildate.orEmpty(), duration?.toLongOrNull() ?: 0)
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.DURATION,
            userPropertyValue = duration
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.SHIP,
            userPropertyValue = getSimpleShipName(pShip.orEmpty())
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.ITINERARY_NAME,
            userPropertyValue = itineraryName
        )
    }

    override fun <T> loadAutoLoginTakeOver(classType: Class<T>) {
        loadScreenView(
            AUTO_LOGIN_TAKEOVER,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            classType.simpleName
        )
    }

    override fun loadLoginEventAutoTakeOver() {
        loadLoginEvent(
            AUTO_LOGIN_TAKEOVER,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            loginMethod = LoginEvent.AnalyticsLoginMethod.ONBOARD_SSO
        )
    }

    override fun loadLoginEventAutoLogin() {
        loadLoginEvent(
            HOME_PAGE_PRE_CRUISE,
            AnalyticsLoadScreenManager.Category.PRE_CRUISE.value,
            loginMethod = LoginEvent.AnalyticsLoginMethod.ONBOARD_SSO
        )
    }

    /**
     * Must clear the same keys loadUserPropertiesVoyageInfo sets; a key added there but not here
     * keeps the previous booking's value after logout.
     */
    override fun removeUserProperties() {
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.BOOKING_ID,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.PAX_SEQ,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.CABIN_NUMBER,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.SAIL_DATE,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.RETURN_DATE,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.DURATION,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.SHIP,
            userPropertyValue = null
        )
        analyticsManager.setUserProperty(
            userPropertyKey = UserPropertyKey.ITINERARY_NAME,
            userPropertyValue = null
        )
    }

    /**
     * The default screen view from CclAnalyticsScreenViewInteractor is the username/password login
     * screen.
     */
    override fun <T> loadScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            LOGIN_WITH_USERNAME_PASSWORD_SCREEN_NAME,
            AnalyticsLoadScreenManager.Category.ON_BOARDING.value,
            classType.simpleName
        )
    }

    private fun validateTierCode(tierCode: String?) = if(tierCode.isNullOrEmpty()) TIER_CODE_DEFAULT else tierCode.lowercase(Locale.getDefault())

    // Strips the "CARNIVAL" prefix and capitalizes the remaining ship name
    private fun getSimpleShipName(shipName: String): String? {
        try {
            if (shipName.isEmpty()) {
                return null
            }
            var finalShip = ""
            // The prefix test uses the trimmed name, but the split runs on the untrimmed one;
            // leading spaces land in index 0 and are discarded.
            if (shipName.trim().startsWith(PREFIX_SHIP_NAME, true)) {
                finalShip =
                    shipName.split(PREFIX_SHIP_NAME, ignoreCase = true)[1]
                        .lowercase(Locale.ROOT).trim()
                // A name that is only "CARNIVAL" leaves an empty string, which is returned as ""
                // not null.
                if (finalShip.isNotEmpty()) {
                    // Only the first letter is uppercased; "CARNIVAL MARDI GRAS" becomes "Mardi
                    // gras".
                    finalShip = finalShip[0].toString().uppercase(Locale.ROOT) + finalShip.substring(
                        1
                    )
                }
            } else {
                finalShip = shipName.lowercase(Locale.ROOT).trim()
                if (finalShip.isNotEmpty()) {
                    finalShip = finalShip[0].toString().uppercase(Locale.ROOT) + finalShip.substring(
                        1
                    )
                }
            }
            return finalShip
        } catch (e: Exception) {

        }
        return null
    }

    private fun getSailDate(pSaildate: String): String? =
        timeUtils.convertDateTimeToShortDate(pSaildate)

    private fun getReturnDate(pSaildate: String, duration: Long): String? {
        // An unparseable sail date gives no return date at all instead of a guessed one.
        val startDate = timeUtils.convertDateTimeToShortDate(pSaildate) ?: return null
        // API 26 and up use the java.time path; older devices go through the path that takes Int
        // days.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeUtils.addDayToDateNewVersion(startDate, days = duration)
        } else {
            // Long days are narrowed to Int here; values above Int.MAX_VALUE would wrap.
            timeUtils.addDayToDateOldVersion(startDate, days = duration.toInt())
        }
    }

    companion object {
         const val LOGIN_WITH_USERNAME_PASSWORD_SCREEN_NAME = "Login with Username Password"
         const val CREATE_ACCOUNT_SCREEN_NAME = "Create an Account"
         /**
          * Not referenced in this file.
          */
         const val NEW_YORK_TIME_ZONE = "America/New_York"
         const val TIER_CODE_DEFAULT = "N/A"
         const val AUTO_LOGIN_TAKEOVER = "Auto Login Takeover"
         const val PREFIX_SHIP_NAME = "CARNIVAL"
         const val HOME_PAGE_PRE_CRUISE = "Homepage Pre-Cruise"
    }
}
