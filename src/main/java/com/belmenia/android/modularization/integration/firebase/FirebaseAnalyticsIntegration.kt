package com.belmenia.android.modularization.integration.firebase

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.utils.DateUtils
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.UserPropertyKey
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclutil.time.TimeUtil
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirebaseAnalyticsIntegration @Inject constructor(
    private val lifeCycleOwner: LifecycleOwner,
    private val analyticsManagerFirebase: AnalyticsManager,
    private val cclPreferencesManager: CclPreferencesManager,
    private val voyageInformationRepository: VoyageInformationRepository,
    private val timeUtil: TimeUtil,
    private val context: Context
) {
    companion object {
        const val CURRENT_DAY_NUMBER = "currentDayVoyageNumber"
        const val CURRENT_PORT_NAME = "currentDayPortName"
        const val DAY_TYPE = "currentDayVoyageType"
        const val SEA_DAY = "Sea Day"
        const val PORT_DAY = "Port Day"
    }

    /**
     * A session counts as valid when either the login flag or a stored auth token is present.
     */
    private fun validateSession() = CarnivalPreferenceManager.isUserLoggedIn() || CarnivalPreferenceManager.isAuthTokenNotEmpty()

    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun initializeObservers() {
        // User properties are written only once config reports as fetched; a false emission is
        // ignored.
        cclPreferencesManager.isConfigChanged().observe(lifeCycleOwner) { isFetched ->
            if (isFetched) {
                logUserPropertiesToAnalytics()
            }
        }
        // Each loyalty number emission rewrites user id and guest profile, but only while a
        // session is valid.
        cclPreferencesManager.getUserLoyaltyNumber()
            .observe(lifeCycleOwner) { vifpNumber ->
                if (validateSession()) {
                    logVIFP(vifpNumber)
                    setGuestProfile()
                }
            }
        // Runs on the IO scope so the repository lookup does not block the caller.
        scope.launch {
            setVoyageDefaultParameters()
        }
        logAlarmPermissionStatus()
    }

    private fun logVIFP(vifpNumber: String) {
        // An empty number clears the user id and property instead of sending an empty value.
        if (vifpNumber.isNotEmpty()) {
            analyticsManagerFirebase.setUserId(vifpNumber)
            analyticsManagerFirebase.setUserProperty(UserPropertyKey.VIFP, vifpNumber)
        } else {
            analyticsManagerFirebase.setUserId(null)
            analyticsManagerFirebase.setUserProperty(UserPropertyKey.VIFP, null)
        }
    }

    fun initializeObserversAfterLogin() {
        scope.launch {
            observeVoyageInformation()
        }
    }

    private suspend fun observeVoyageInformation() {
        val voyageId = cclPreferencesManager.voyageId
        val observableResult =
            voyageInformationRepository.getObservableVoyageInformationEntities(
                voyageId,
                CacheStrategy.FORCE_DB,
            )

        observableResult.entity?.let { liveData ->
            withContext(Dispatchers.Main) {
                liveData.observe(lifeCycleOwner) { voyage ->
                    logVoyageInfo(voyage)
                }
            }
        }

    }

    /**
     * Charging privilege holds when the folio indicator is "A", case-insensitively.
     */
    private fun getAccountHolderFromUserEntity(user: UserProfileEntity): Boolean {
        return user.folioActiveIndicator.equals("A", true)
    }

    private fun setGuestProfile() {
        // With no stored profile no guest properties are written; missing fields are sent as empty
        // strings.
        cclPreferencesManager.userProfile?.let { userProfile ->
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.VOYAGE_ID,
                userProfile.voyageId ?: ""
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.TIER_CODE, userProfile.loyaltyLevel?.lowercase(Locale.getDefault()) ?: ""
            )
            analyticsManagerFirebase.setUserProperty(UserPropertyKey.AGE, userProfile.age ?: "")
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.FOLIO_TYPE, userProfile.folioType ?: ""
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.FOLIO_ACCOUNT_NUMBER, userProfile.folioAccountNum ?: ""
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.ACCOUNT_HOLDER, userProfile.responsibleParty.toString()
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.CHARGING_PRIVILEGE,
                getAccountHolderFromUserEntity(userProfile).toString()
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.BOOKING_ID, userProfile.bookingNumber ?: ""
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.PAX_SEQ, userProfile.bookingSequenceNumber ?: ""
            )
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.CABIN_NUMBER, userProfile.cabinNumber?.lowercase(Locale.getDefault()) ?: ""
            )
        }
    }

    private fun logUserPropertiesToAnalytics() {
        setAnalyticsEnabled()
        logShipName()
        logAnalyticsTrafficType()
    }

    private fun logShipName() {
        val shipName = cclPreferencesManager.shipName
        if (shipName.isNotEmpty()) {
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.SHIP, shipName
            )
        }
    }

    private fun logAlarmPermissionStatus() {
        // On Android 12 and above this is null when the service is unavailable, and is then logged
        // as "null".
        val alarmPermissionStatus = when {
            // Version older than Android 12, permission is always granted
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> true
            // For Android 12+, check if exact alarms can be scheduled
            else -> (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.canScheduleExactAlarms()
        }

        analyticsManagerFirebase.setUserProperty(
            UserPropertyKey.APP_ALARM_PERMISSION,
            alarmPermissionStatus.toString()
        )
    }

    private fun logAnalyticsTrafficType() {
        val analyticsTrafficType: String = cclPreferencesManager.analyticsTrafficType
        // An empty traffic type is sent as null so the property is cleared.
        if (analyticsTrafficType.isNotEmpty()) {
            analyticsManagerFirebase.setAnalyticsTrafficType(analyticsTrafficType)
        } else {
            analyticsManagerFirebase.setAnalyticsTrafficType(null)
        }
    }

    private fun logVoyageInfo(voyage: List<VoyageInformationEntity>) {
        // An empty list would make first() and last() throw, so nothing is logged.
        if (voyage.isEmpty()) return

        // Sorting by parsed timestamp makes first() the sail date and last() the return date
        // regardless of repository order.
        val sortedVoyage = voyage.sortedBy { voyageInfo ->
            timeUtil.parseFullDateStringToLong(voyageInfo.dateTime)
        }

        val seaDays = sortedVoyage.filter { it.isSeaDay }.size
        // The first and last entries (embarkation and return) are not counted as port days, hence
        // the minus 2; a list with fewer than two non-sea days gives a negative count, e.g. one
        // sea day plus one port day gives -1.
        val portDays = sortedVoyage.filterNot { it.isSeaDay }.size - 2

        val sailDate = timeUtil.parseFullDateStringToLong(sortedVoyage.first().dateTime)
        val formattedSailDate = sailDate?.let {
            timeUtil.formatLongToString(
                it,
                "yyyy-MM-dd"
            )
        }
        val returnDate = timeUtil.parseFullDateStringToLong(sortedVoyage.last().dateTime)
        val formattedReturnDate = returnDate?.let {
            timeUtil.formatLongToString(
                it,
                "yyyy-MM-dd"
            )
        }
        // Duration counts nights, not entries: five daily entries give a duration of 4.
        val duration = sortedVoyage.size - 1

        formattedSailDate?.let {
            analyticsManagerFirebase.setUserProperty(UserPropertyKey.SAIL_DATE, it)
        }
        formattedReturnDate?.let {
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.RETURN_DATE,
                it
            )
        }
        analyticsManagerFirebase.setUserProperty(UserPropertyKey.DURATION, duration.toString())
        analyticsManagerFirebase.setUserProperty(UserPropertyKey.PORT_DAYS_COUNT, portDays.toString())
        analyticsManagerFirebase.setUserProperty(UserPropertyKey.SEA_DAYS_COUNT, seaDays.toString())
    }

    /* Function calculates users notifications opt in status and updates analytics
    * **/
    fun logOptInStatusProperty() {
        // Opt-in is only logged when the notification service is available.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.let {
            analyticsManagerFirebase.setUserProperty(
                UserPropertyKey.OPT_IN_STATUS,
                notificationManager.areNotificationsEnabled().toString()
            )
        }


    }

    private fun setAnalyticsEnabled() {
        val isAnalyticsEnabled = cclPreferencesManager.analyticsEnabled
        analyticsManagerFirebase.setUpAnalyticsTracking(isAnalyticsEnabled)
    }

    private suspend fun setVoyageDefaultParameters() {
        val voyageId = cclPreferencesManager.voyageId
        val observableResult =
            voyageInformationRepository.getObservableVoyageInformationEntities(
                voyageId,
                CacheStrategy.FORCE_DB,
            )

        observableResult.entity?.let { liveData ->
            withContext(Dispatchers.Main) {
                liveData.observe(lifeCycleOwner) { voyage ->
                    val currentDay = DateUtils.daysSinceDeparture()
                    // Reads the LiveData's current value rather than the emitted list; both refer
                    // to the same observed source.
                    val voyageInfo = liveData.value
                    // getOrNull keeps a day index outside the list, including a negative one
                    // before departure, from throwing; the entry is then treated as unknown.
                    val currentPortName = voyageInfo?.getOrNull(currentDay)?.currentPortName
                    val isSeaDay = voyageInfo?.getOrNull(currentDay)?.isSeaDay
                    // A null result means no entry for today and yields no day type rather than a
                    // guessed one.
                    val currentDayType = when(isSeaDay){
                        true ->  SEA_DAY
                        false ->  PORT_DAY
                        else -> null
                    }

                    // On day zero the number is only set when both port name and day type were
                    // found, so a voyage list without an entry for today leaves all three defaults
                    // null; from day one on the number is always set, e.g. currentDay 3 gives "4".
                    val currentDayNumber = if (currentDay == 0) {
                        if (currentPortName != null && currentDayType != null) (currentDay + 1).toString() else null
                    } else {
                        (currentDay + 1).toString()
                    }

                    // Null strings are put into the Bundle as they are, so a key may be present
                    // with no value.
                    val params = Bundle().apply {
                        putString(CURRENT_DAY_NUMBER, currentDayNumber)
                        putString(CURRENT_PORT_NAME, currentPortName)
                        putString(DAY_TYPE, currentDayType)
                    }

                    analyticsManagerFirebase.setDefaultParameters(params)
                }
            }
        }
    }
}
