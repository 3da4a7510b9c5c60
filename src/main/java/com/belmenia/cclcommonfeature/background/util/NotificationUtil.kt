/*
 * Holds the shared decisions the notification jobs and screens ask for. Display and expiry checks
 * compare parsed dates with ship time. getNotificationsToDisplay and getExpiredNotifications read
 * only the types in NotificationType. ShowNotificationJob and ExpiredNotificationJob act on those
 * lists, and the new local state is written back through CclCoreNotificationManager.
 * setHeartbeatByType records in a companion map when fast polling began, and NotificationJob reads
 * that through isFastHeartbeatActive. The type groups in the companion decide channels, take-overs
 * and which screen a tap opens.
 */
package com.belmenia.cclcommonfeature.background.util

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.provider.Settings
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.background.notification.ChannelNotificationType
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclutil.time.TimeUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * The rules of the app's own notifications: which are due, which take over the screen, which
 * screen a tap opens, on which channel and with which sound they are shown. Times are ship times
 * in the full date format of [TimeUtil].
 */
class NotificationUtil(
    private val shipTimeManager: ShipTimeManager,
    private val timeUtil: TimeUtil,
    private val cclCoreNotificationManager: CclCoreNotificationManager
) {

    /**
     * The notifications of the app's types that wait to be shown and whose display date has come
     * (and that have not expired).
     */
    suspend fun getNotificationsToDisplay(): List<NotificationEntity> {
        // A notification with no readable display or expiration date passes both date checks, so
        // it shows at once and never expires.
        return getAppNotifications().filter {
            it.localState == NotificationEntity.LocalStateType.READY_FOR_DISPLAY &&
                displayNow(it.displayDate) &&
                !isExpired(it.expirationDate)
        }
    }

    /**
     * The notifications of the app's types that have expired and are not removed yet.
     */
    suspend fun getExpiredNotifications(): List<NotificationEntity> {
        return getAppNotifications().filter {
            // Notifications already marked REMOVE are skipped, so ExpiredNotificationJob does not
            // mark them again on every run.
            it.localState != NotificationEntity.LocalStateType.REMOVE && isExpired(it.expirationDate)
        }
    }

    /**
     * One query covers every type of NotificationType, and a null entity gives an empty list.
     */
    private suspend fun getAppNotifications(): List<NotificationEntity> {
        return cclCoreNotificationManager.getNotificationsByType(
            NotificationType.values().map { it.type }.toTypedArray()
        ).entity.orEmpty()
    }

    /**
     * The notifications that take over the screen: table ready or cancelled, and the food order
     * delivered; silent ones never do.
     */
    fun filterTakeOverNotifications(notifications: List<NotificationEntity>): List<NotificationEntity> {
        // Table-ready or cancelled notifications take over unless silent, and so does a delivered
        // pizza or food order. Muster reminders are not included here; ShowNotificationJob handles
        // them.
        return notifications.filter {
            isTakeoverDiningYTD(it.type, it.method) ||
                (isPizzaOrderDelivered(it.type) && !displaySilentNotification(it.method))
        }
    }

    /**
     * Once the table-ready (or cancelled) notification of the restaurant arrives, the local "we are
     * getting your table" notification is removed.
     */
    suspend fun removeLocalNotification(notifications: List<NotificationEntity>) {
        // Only a table-ready or cancelled notification in the batch triggers removal; any other
        // batch leaves the local notification alone.
        if (notifications.none { it.type in YTD_API_TYPES }) return
        val localType = NotificationType.YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION.type
        val localNotifications = cclCoreNotificationManager.getNotificationsByType(arrayOf(localType))
            .entity.orEmpty()
        if (localNotifications.isEmpty()) return
        // Marks every local table-requested notification REMOVE, whichever table it belongs to.
        cclCoreNotificationManager.updateNotificationsLocally(
            localNotifications.map { it.id },
            NotificationEntity.LocalStateType.REMOVE
        )
    }

    suspend fun updateDisplayedNotification(notifications: List<NotificationEntity>) {
        // Skips the write when nothing was shown, since ShowNotificationJob passes its list on
        // every run.
        if (notifications.isEmpty()) return
        cclCoreNotificationManager.updateNotificationsLocally(
            notifications.map { it.id },
            NotificationEntity.LocalStateType.DISPLAY
        )
    }

    /**
     * Starts (or restarts) the fast polling of notifications for the table or food order the type
     * belongs to; other types do not poll faster.
     */
    fun setHeartbeatByType(type: String) {
        // Example: "YtdTableRequestedLocal" is in YTD_TYPES and restarts the YTD group, while
        // "MusterLoginLocal" returns without touching the map.
        val group = when (type) {
            in YTD_TYPES -> HeartbeatGroup.YTD
            in FOOD_ORDER_TYPES -> HeartbeatGroup.FOOD_ORDER
            else -> return
        }
        // Uses wall-clock millis, not ship time, because isFastHeartbeatActive compares against
        // System.currentTimeMillis. Calling again moves the start forward and so extends the hour.
        heartbeatBeginTimes[group] = System.currentTimeMillis()
    }

    fun getNotificationChannelType(type: String): ChannelNotificationType {
        return when (type) {
            // Only table-ready uses the pager channel; table-cancelled falls through to NORMAL.
            NotificationType.API_YTD_TABLE_READY.type -> ChannelNotificationType.PAGER
            in MUSTER_TYPES -> ChannelNotificationType.MUSTER
            else -> ChannelNotificationType.NORMAL
        }
    }

    /**
     * The table-ready (pager) channel plays the app's own sound, the others the default one.
     */
    fun getSoundUri(channelNotificationType: ChannelNotificationType, context: Context): Uri {
        return if (channelNotificationType == ChannelNotificationType.PAGER) {
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.notification_sound)
        } else {
            Settings.System.DEFAULT_NOTIFICATION_URI
        }
    }

    /**
     * The expiration date of a notification created now that lasts [minutes].
     */
    fun createNotificationExpiration(minutes: Int): String {
        // ONE_MINUTE is a Long, so the product is Long: 90 minutes adds 5,400,000 ms to ship time
        // before formatting.
        return timeUtil.parseLongToFullDateString(shipTimeManager.getShipTime() + minutes * ONE_MINUTE)
    }

    /**
     * True when there is no display date (or it cannot be read) or it has come.
     */
    fun displayNow(displayDate: String?): Boolean {
        val time = timeUtil.parseFullDateStringToLong(displayDate) ?: return true
        // Equal times count as due, so a display date equal to ship time shows.
        return time <= shipTimeManager.getShipTime()
    }

    /**
     * True when the expiration date has passed; no date (or one that cannot be read) never expires.
     */
    fun isExpired(expirationDate: String?): Boolean {
        val time = timeUtil.parseFullDateStringToLong(expirationDate) ?: return false
        // Equal times count as expired, so a notification whose display and expiration dates
        // coincide never passes getNotificationsToDisplay.
        return time <= shipTimeManager.getShipTime()
    }

    /**
     * Case-insensitive, so "silent" and "SILENT" both match METHOD_SILENT.
     */
    fun displaySilentNotification(method: NotificationEntity.Method): Boolean =
        method.method.equals(METHOD_SILENT, ignoreCase = true)

    /**
     * Only the two API table types take over; the local table-requested one never does.
     */
    fun isTakeoverDiningYTD(type: String, method: NotificationEntity.Method): Boolean =
        type in YTD_API_TYPES && !displaySilentNotification(method)

    fun isTakeoverMusterReminderNotification(type: String, method: NotificationEntity.Method): Boolean =
        type == NotificationType.MUSTER_REMINDER_NOTIFICATION.type && !displaySilentNotification(method)

    fun isTakeoverMusterLoginNotification(type: String, method: NotificationEntity.Method): Boolean =
        type == NotificationType.MUSTER_LOGIN_NOTIFICATION.type && !displaySilentNotification(method)

    fun isPizzaOrderDelivered(type: String): Boolean =
        type == NotificationType.API_PIZZA_DELIVERED.type || type == NotificationType.API_FOOD_DELIVERED.type

    fun isPendingIntentDiningEventDetail(type: String): Boolean = type in YTD_TYPES

    /**
     * A featureId match is enough on its own, ignoring case. A null featureId never matches, so
     * then the type decides.
     */
    fun isPendingIntentDiningEventDetail(featureId: String?, type: String): Boolean =
        featureId.equals(FEATURE_ID_DINING, ignoreCase = true) || isPendingIntentDiningEventDetail(type)

    fun isPendingIntentPizzaOrderStatus(type: String): Boolean = type in FOOD_ORDER_TYPES

    /**
     * Same rule as the dining check: featureId "foodorder" or any pizza or food type opens the
     * order status.
     */
    fun isPendingIntentPizzaOrderStatus(featureId: String?, type: String): Boolean =
        featureId.equals(FEATURE_ID_FOOD_ORDER, ignoreCase = true) || isPendingIntentPizzaOrderStatus(type)

    fun isPendingIntentMuster(type: String): Boolean = type in MUSTER_TYPES

    /**
     * Decided by featureId alone; the type is not consulted here or in the two checks below.
     */
    fun isPendingIntentVenueReservationEventDetail(featureId: String?, type: String): Boolean =
        featureId.equals(FEATURE_ID_VENUE_RESERVATION, ignoreCase = true)

    fun isPendingIntentVirtualQueue(featureId: String?, type: String): Boolean =
        featureId.equals(FEATURE_ID_VIRTUAL_QUEUE, ignoreCase = true)

    fun isPendingIntentBolt(featureId: String?, type: String): Boolean =
        featureId.equals(FEATURE_ID_BOLT, ignoreCase = true)

    /**
     * True while one of the app's screens is on display.
     */
    fun isAppOnForeground(context: Context): Boolean {
        // A missing or unexpected service counts as background.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return false
        // Foreground means a process named after the package with IMPORTANCE_FOREGROUND; a null
        // list counts as background.
        return activityManager.runningAppProcesses.orEmpty().any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /**
     * Keys of the heartbeat map, one per group, so a table request and a food order keep separate
     * start times.
     */
    private enum class HeartbeatGroup { YTD, FOOD_ORDER }

    companion object {
        /**
         * Compared with a notification's method string, ignoring case.
         */
        const val METHOD_SILENT = "Silent"

        /**
         * Feature ids below are compared with the tapped notification's featureId, ignoring case.
         */
        const val FEATURE_ID_DINING = "Dining"
        const val FEATURE_ID_FOOD_ORDER = "FoodOrder"
        const val FEATURE_ID_VENUE_RESERVATION = "VenueReservation"
        const val FEATURE_ID_VIRTUAL_QUEUE = "VirtualQueue"
        const val FEATURE_ID_BOLT = "Bolt"

        /**
         * How long notifications are polled fast after a table request or food order.
         */
        const val FAST_HEARTBEAT_DURATION_MILLIS = 60 * 60 * 1000L

        private const val ONE_MINUTE = 60 * 1000L

        private val YTD_API_TYPES = setOf(
            NotificationType.API_YTD_TABLE_READY.type,
            NotificationType.API_YTD_TABLE_CANCELLED.type
        )
        /**
         * Adds the local table-requested type to the two API types. Heartbeat and dining
         * navigation use this set; take-overs do not.
         */
        private val YTD_TYPES = YTD_API_TYPES + NotificationType.YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION.type
        /**
         * Built from enum names when the class loads: five pizza and six food types, eleven values
         * in all.
         */
        private val FOOD_ORDER_TYPES = NotificationType.values()
            .filter { it.name.startsWith("API_PIZZA_") || it.name.startsWith("API_FOOD_") }
            .map { it.type }
            .toSet()
        private val MUSTER_TYPES = setOf(
            NotificationType.MUSTER_REMINDER_NOTIFICATION.type,
            NotificationType.MUSTER_LOGIN_NOTIFICATION.type
        )

        /**
         * When the fast polling of each group started; shared by every instance.
         */
        private val heartbeatBeginTimes = ConcurrentHashMap<HeartbeatGroup, Long>()

        /**
         * True while a table request or food order started its fast polling less than
         * [FAST_HEARTBEAT_DURATION_MILLIS] ago.
         */
        @JvmStatic
        fun isFastHeartbeatActive(now: Long = System.currentTimeMillis()): Boolean {
            // Range is 0 until one hour: with a start at 1,000,000 ms, now 4,599,999 is active and
            // 4,600,000 is not. A start later than now gives a negative difference and is not
            // active.
            return heartbeatBeginTimes.values.any { now - it in 0 until FAST_HEARTBEAT_DURATION_MILLIS }
        }
    }
}
