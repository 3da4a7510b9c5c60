package com.belmenia.cclcommonfeature.lifecycle.takeover.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclutil.time.TimeUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusterHelperImpl @Inject constructor(
    val context: Context,
    val cclCoreNotificationManager: CclCoreNotificationManager,
    val notificationUtil: NotificationUtil,
    val shipTimeManager: ShipTimeManager,
    val shipTimeUtil: ShipTimeUtil,
    val productFeatureRepository: ProductFeatureRepository,
    var cclPreferencesManager: CclPreferencesManager,
    val voyageInformationRepository: VoyageInformationRepository,
    val timeUtil: TimeUtil,
    val navigatorHelper: NavigatorHelper
) : MusterHelper {

    var stateTextList: List<ProductFeatureTextEntity> = emptyList()
    var stateConfigurationList: List<ConfigurationParameterEntity> = emptyList()

    enum class ProductFeatureKey(val key: String) {
        REMINDER_AT_LOGIN_START_THRESHOLD("Reminder_AtLogin_StartThreshold"),
        MUSTER_DEADLINE_OFFSET("musterDeadlineOffset"),
        REMINDER_WINDOW_1_FREQUENCY("Reminder_Window1_Frequency"),
        REMINDER_WINDOW_1_START_THRESHOLD("Reminder_Window1_StartThreshold"),
        REMINDER_WINDOW_2_FREQUENCY("Reminder_Window2_Frequency"),
        REMINDER_WINDOW_2_START_THRESHOLD("Reminder_Window2_StartThreshold"),
        REMINDER_WINDOW_3_FREQUENCY("Reminder_Window3_Frequency"),
        REMINDER_WINDOW_3_START_THRESHOLD("Reminder_Window3_StartThreshold"),

        REMINDER_AT_LOGIN_HEADER("Reminder_AtLogin_Header"),
        REMINDER_AT_LOGIN_BODY("Reminder_AtLogin_Body"),
        REMINDER_WINDOW_1_HEADER("Reminder_Window1_Header"),
        REMINDER_WINDOW_1_BODY("Reminder_Window1_BODY"),
        REMINDER_WINDOW_2_HEADER("Reminder_Window2_Header"),
        REMINDER_WINDOW_2_BODY("Reminder_Window2_Body"),
        REMINDER_WINDOW_3_HEADER("Reminder_Window3_Header"),
        REMINDER_WINDOW_3_BODY("Reminder_Window3_Body"),

        VOYAGE_DAY_ENABLE_EMBARKATION_VALIDATION_KEY("VoyageDayEnableEmbarkationValidation")
    }

    suspend fun loadProductFeature() {
        val id = cclPreferencesManager.getSafetyProductFeatureId()
        val result = productFeatureRepository.getCompleteProductFeatureById(
            id = id,
            cacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
        )
        // If the entity or either list is missing, the method returns early and keeps whatever
        // lists were loaded before. The texts may be replaced while the configurations are not.
        stateTextList =
            result.entity?.texts ?: return
        stateConfigurationList =
            result.entity?.configurationsParameters ?: return
    }
    fun getValue(musterKeys: ProductFeatureKey): String {
        // Keys are matched by case-insensitive substring, and the first entry that matches wins. A
        // missing text becomes an empty string.
        val productFeatureEntity = stateTextList.find { entity ->
            entity.key.contains(musterKeys.key, ignoreCase = true)
        }

        return productFeatureEntity?.value ?: ""
    }
    fun getConfigurationValue(musterKeys: ProductFeatureKey): Int {
        val productFeatureEntity = stateConfigurationList.find { entity ->
            entity.key.contains(musterKeys.key, ignoreCase = true)
        }

        // A missing configuration becomes 0. A value that is not an integer makes toInt throw
        // NumberFormatException.
        return productFeatureEntity?.value?.toInt() ?: 0
    }

    suspend fun getDepartureTimeLong(): Long {
        val sailingId = cclPreferencesManager.getVoyageId()
        val result = voyageInformationRepository.getVoyageInformationEntities(
            voyageId = sailingId,
            cacheStrategy = CacheStrategy.CALL_API_IF_EMPTY_DB
        )
        val voyageInformationPosition =
            if (cclPreferencesManager.forceMusterStationDepartureTimeEnabled()) {
                // The configured value is taken as a 1-based day and converted to a list index. If
                // the key is missing, the value is 0, the index becomes -1, and indexing the list
                // throws.
                getConfigurationValue(ProductFeatureKey.VOYAGE_DAY_ENABLE_EMBARKATION_VALIDATION_KEY) - 1
            } else {
                0
            }
        // If there is no voyage information, the departure time is 0, which makes the deadline
        // fall in the past for any real ship time.
        return if (result.entity?.isNotEmpty() == true) {
            val voyageInformationEntity =
                result.getEntityOrThrowException()[voyageInformationPosition]
            shipTimeUtil.parseDateTimeStringToLong(voyageInformationEntity.departureTime)
        } else {
            0L
        }
    }

    override suspend fun createMusterNotification(isDepartureTimeChanged: Boolean, changedDepartureTime: Long) {
        val shipTime = shipTimeManager.getShipTime()
        loadProductFeature()
        val departureTimeFromVoyageInfo = getDepartureTimeLong()
        val departureTime = if (isDepartureTimeChanged) {
            // When the departure time changes, the reminders already scheduled for the old time
            // are deleted first, so the new set does not run alongside them. Login notifications
            // are a different type and are not removed here.
            cclCoreNotificationManager.deleteNotificationByType(NotificationType.MUSTER_REMINDER_NOTIFICATION.type)
            changedDepartureTime
        } else {
            departureTimeFromVoyageInfo
        }
        cclPreferencesManager.setMusterStationDepartureTime(longValue = departureTime)
        // The deadline is the departure time plus a configured offset in minutes. A missing offset
        // counts as zero, which puts the deadline exactly at departure.
        val musterDeadline = departureTime + (getConfigurationValue(ProductFeatureKey.MUSTER_DEADLINE_OFFSET) * oneMinute)
        // This check has to run after the departure time is stored, so the stored value reflects
        // any change even when no reminders are scheduled.
        if (shipTime >= musterDeadline || cclPreferencesManager.isTheGuestCompletedMusterStation() || isCrewMemeber()) {
            // If the current shipTime is more than or equal to the muster deadline,
            // the guest already completed the muster station or is a crew member,
            // then don't create any muster reminder notification
            return
        }
        // Each window start lies a configured number of minutes before the deadline. Window 1 runs
        // from the deadline back to window1StartTime, window 2 continues back to window2StartTime,
        // and window 3 back to window3StartTime.
        val window3StartTime = musterDeadline - (getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_3_START_THRESHOLD) * oneMinute)
        val window2StartTime = musterDeadline - (getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_2_START_THRESHOLD) * oneMinute)
        val window1StartTime = musterDeadline - (getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_1_START_THRESHOLD) * oneMinute)

        // A missing frequency gives a step of zero, and a step of zero makes the loop in
        // handleMusterNotificaiton throw instead of iterating.
        val window3Step = getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_3_FREQUENCY) * oneMinute
        val window2Step = getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_2_FREQUENCY) * oneMinute
        val window1Step = getConfigurationValue(ProductFeatureKey.REMINDER_WINDOW_1_FREQUENCY) * oneMinute

        val atLoginStartThreshold = getConfigurationValue(ProductFeatureKey.REMINDER_AT_LOGIN_START_THRESHOLD) * oneMinute
        // Create a notification for when the user logs in to the muster reminder
        // but don't create it if the departure time is already changed
        if (!isDepartureTimeChanged && shipTime <= window2StartTime - atLoginStartThreshold) {
            createMusterNotificationInEntity(
                notificationId = Constants.MusterNotificationId.MUSTER_REMINDER_NOTIFICATION_ID.type,
                header = getValue(ProductFeatureKey.REMINDER_AT_LOGIN_HEADER),
                body = getValue(ProductFeatureKey.REMINDER_AT_LOGIN_BODY),
                displayDate = timeUtil.parseLongToFullDateString(shipTime + atLoginStartThreshold),
                notificationType = NotificationType.MUSTER_LOGIN_NOTIFICATION.type
            )
        }

        handleMusterNotificaiton(
            startTime = musterDeadline,
            endTime = window1StartTime,
            interval = window1Step,
            header = getValue(ProductFeatureKey.REMINDER_WINDOW_1_HEADER),
            body = getValue(ProductFeatureKey.REMINDER_WINDOW_1_BODY)
        )

        handleMusterNotificaiton(
            startTime = window1StartTime,
            endTime = window2StartTime,
            interval = window2Step,
            header = getValue(ProductFeatureKey.REMINDER_WINDOW_2_HEADER),
            body = getValue(ProductFeatureKey.REMINDER_WINDOW_2_BODY)
        )

        handleMusterNotificaiton(
            startTime = window2StartTime,
            endTime = window3StartTime,
            interval = window3Step,
            header = getValue(ProductFeatureKey.REMINDER_WINDOW_3_HEADER),
            body = getValue(ProductFeatureKey.REMINDER_WINDOW_3_BODY)
        )
    }

    suspend fun handleMusterNotificaiton(
        startTime: Long,
        endTime: Long,
        interval: Long,
        header: String,
        body: String,
    ) {
        val shipTime = shipTimeManager.getShipTime()
        // Inside the window the loop stops at the current ship time, so only reminders that are
        // still ahead get scheduled. Before the window it runs all the way down to endTime.
        val lastTime = if (endTime <= shipTime && shipTime <= startTime) {
            // If we are already in the reminder window, only create notifications from startTime down to shipTime
            shipTime
        } else {
            // If we are before the reminder window, create notifications from startTime down to endTime
            endTime
        }
        if (shipTime >= startTime) {
            // If ship time is already past the start of the window,
            // skip the process, because no notification needs to be created anymore.
            return
        }
        // Notifications are created from startTime downward, one interval apart, and the loop
        // includes lastTime only when it falls on a step. For example, a deadline of 60 minutes, a
        // window start of 30 and a 10-minute step give 60, 50, 40 and 30. The id appends the time
        // so every slot in every window gets its own notification.
        for (time in startTime downTo lastTime step interval) {
            createMusterNotificationInEntity(
                notificationId = Constants.MusterNotificationId.MUSTER_REMINDER_NOTIFICATION_ID.type + time,
                header = header,
                body = body,
                displayDate = timeUtil.parseLongToFullDateString(time),
                notificationType = NotificationType.MUSTER_REMINDER_NOTIFICATION.type
            )
        }
    }

    suspend fun createMusterNotificationInEntity(
        notificationId: String,
        header: String,
        body: String,
        displayDate: String,
        notificationType: String
    ): CoreResult<Boolean> = withContext(Dispatchers.IO) {
        return@withContext try {
            cclCoreNotificationManager.createMusterLocalNotification(
                id = notificationId,
                displayDate = displayDate,
                notificationType = notificationType,
                notificationHeader = header,
                body = body,
            )
            return@withContext CoreResult(entity = true)
        } catch (ex: Exception) {
            return@withContext CoreResult(ex, false)
        }
    }

    override suspend fun displayTakeOver(notification: NotificationWithChannel): Boolean {
        // A takeover is shown only while the app is in the foreground.
        if (!notificationUtil.isAppOnForeground(context)) return false

        if (notificationUtil.isTakeoverMusterReminderNotification(notification.notification.type, notification.notification.method) ||
            notificationUtil.isTakeoverMusterLoginNotification(notification.notification.type,notification.notification.method)) {
            val intent = navigatorHelper.createIntent(context, NavigatorIntentKey.MusterTakeOver)
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            if (context is Activity) {
                // The slide transition can only be applied when the context is an Activity.
                context.overridePendingTransition(R.anim.ccl_slide_in_bottom, R.anim.ccl_slide_empty)
            }

            return true
        }

        return false
    }

    fun isCrewMemeber(): Boolean {
        return cclPreferencesManager.getUserProfile()?.isCrewMember == true
    }

    companion object {
        /**
         * One minute in milliseconds. Configured minute values are multiplied by this constant.
         */
        const val oneMinute = 60 * 1000L
    }
}
