package com.belmenia.cclcommonfeature.background.notification.manager

import android.app.PendingIntent
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.belmenia.cclcommonfeature.R
import com.belmenia.cclcommonfeature.background.notification.manager.creator.NotificationCreator
import com.belmenia.cclcommonfeature.background.notification.manager.creator.PendingIntentCreator
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import javax.inject.Inject

class CclNotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val notificationUtil: NotificationUtil,
    private val notificationCreator: NotificationCreator,
    private val pendingIntentCreator: PendingIntentCreator,
    private val cclCoreNotificationManager: CclCoreNotificationManager,
    private val takeOverHelper: NotificationTakeOverHelper
): CclNotificationManager, OldNotificationManager {

    companion object {
        /**
         * Tagged with the interface's simple name, so log lines read CclNotificationManager rather
         * than the implementation class.
         */
        private val TAG = CclNotificationManager::class.java.simpleName
    }

    override fun displaySystemNotification(entity: NotificationEntity) {
        val pendingIntent = createPendingIntent(entity)
        val channel = notificationUtil.getNotificationChannelType(type = entity.type)
        // System notifications get an empty title; only the content is shown.
        val notificationData = notificationCreator.getNotification(
            entity.id,
            "",
            entity.content.orEmpty(),
            1,
            pendingIntent,
            channel
        )
        val notificationManager = NotificationManagerCompat.from(context)
        // Posting with an id already in use replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(notificationData.id, notificationData.notification)
        Log.i(TAG, "Notification displayed: ${notificationData.id}")

        // update local heartbeat
        notificationUtil.setHeartbeatByType(type = entity.type)
    }

    override fun displayMusterNotification(entity: NotificationEntity) {
        val pendingIntent = createPendingIntent(entity)
        val channel = notificationUtil.getNotificationChannelType(type = entity.type)
        val notificationData = notificationCreator.getMusterNotification(
            entity.id,
            entity.header.orEmpty(),
            entity.content.orEmpty(),
            1,
            pendingIntent,
            channel
        )
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationData.id, notificationData.notification)
        Log.i(TAG, "Notification displayed: ${notificationData.id}")
    }

    /**
     * Muster notifications are posted under their own id, so cancelling that single resource id
     * hides the one shown.
     */
    override fun hideMusterNotifications() {
        NotificationManagerCompat.from(context).cancel(
            context.resources.getInteger(R.integer.ccl_muster_notification_id)
        )
    }

    /**
     * The expiration is derived from a minute count in resources, and the event id is stored as
     * the notification code.
     */
    override suspend fun createDiningTableRequestInApp(eventId: String) {
        val minutes = context.resources
            .getInteger(R.integer.ccl_local_notification_dining_expiration_in_minutes)
        val type = NotificationType.YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION.type
        val heading = context.getString(R.string.ccl_local_notification_dining_content)
        val priority = context.getString(R.string.ccl_local_notification_dining_priority)
        val expirationDate = notificationUtil.createNotificationExpiration(minutes)
        val featureId = context.getString(R.string.ccl_local_notification_dining_feature_id)
        cclCoreNotificationManager.createLocalNotification(
            type = type,
            priority = priority,
            code = eventId,
            content = heading,
            expirationDate = expirationDate,
            featureId = featureId,
            localStateType = NotificationEntity.LocalStateType.READY_FOR_DISPLAY,
            displayType = NotificationEntity.DisplayType.IN_APP
        )

        // update local heartbeat
        notificationUtil.setHeartbeatByType(type = type)
    }

    /**
     * Every stored local table-request notification is marked REMOVE by its id; when the lookup
     * yields no entity, nothing changes and no heartbeat is set.
     */
    override suspend fun removeDiningTableRequestInApp() {
        val type = NotificationType.YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION.type
        val heartBeatType = NotificationType.API_YTD_TABLE_CANCELLED.type
        val getResponse = cclCoreNotificationManager.getNotificationsByType(arrayOf(type))
        getResponse.entity?.let { list ->
            cclCoreNotificationManager.updateNotificationsLocally(
                codes = list.map { it.id },
                state = NotificationEntity.LocalStateType.REMOVE
            )

            // update local heartbeat
            notificationUtil.setHeartbeatByType(type = heartBeatType)
        }
    }

    /**
     * Only notifications that pass the take-over filter are shown; when none pass, the method
     * returns before anything is removed or marked displayed.
     */
    override suspend fun showYTDTakeOverNotification() {
        val notifications = notificationUtil.getNotificationsToDisplay()
        val filteredList = notificationUtil.filterTakeOverNotifications(notifications)
        if (filteredList.isEmpty()) return

        // Removal is applied to the full fetched list, not just the filtered one, so local
        // notifications that fail the take-over filter are also dropped.
        notificationUtil.removeLocalNotification(notifications)
        val temp = mutableListOf<NotificationEntity>()
        filteredList.forEach { notification ->
            val content = takeOverHelper.displayTakeOver(notification)
            // Only take-overs the helper reports as displayed are recorded, so a failed display
            // stays out of the displayed update.
            if (content) {
                temp.add(notification)
            }
        }
        notificationUtil.updateDisplayedNotification(temp)
    }

    /**
     * Branch order decides the target when a type matches more than one check; dining detail wins,
     * then pizza status, then muster, and any other type opens home.
     */
    fun createPendingIntent(notification: NotificationEntity): PendingIntent {
        return when {
            notificationUtil.isPendingIntentDiningEventDetail(notification.type) -> {
                pendingIntentCreator.getPendingIntentDiningEventDetail(
                    notification = notification,
                    eventId = notification.deepLinkId.orEmpty()
                )
            }
            notificationUtil.isPendingIntentPizzaOrderStatus(notification.type) -> {
                pendingIntentCreator.getPendingIntentPizzaOrderStatus(
                    notification = notification,
                )
            }
            notificationUtil.isPendingIntentMuster(notification.type) -> {
                pendingIntentCreator.getPendingIntentMuster(
                    notification = notification,
                )
            }
            else -> {
                pendingIntentCreator.getPendingIntentHome(
                    notification = notification,
                )
            }
        }
    }
}
