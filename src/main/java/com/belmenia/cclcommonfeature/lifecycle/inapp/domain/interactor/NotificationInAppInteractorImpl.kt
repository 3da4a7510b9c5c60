package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper
import com.belmenia.cclcommonfeature.lifecycle.inapp.model.InAppNotificationItem
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey.EventDetails
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey.HubAppBoltZoneHomePage
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey.HubAppHomeActivity
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey.PizzaOrderStatus
import com.belmenia.cclnavigator.navigation.parameter.HubAppHomeMenu
import javax.inject.Inject

class NotificationInAppInteractorImpl @Inject constructor(
    val cclCoreNotificationManager: CclCoreNotificationManager,
    private val notificationUtil: NotificationUtil,
    private val notificationMapper: NotificationMapper
) : NotificationInAppInteractor {
    companion object {
        /**
         * The cap is applied before filtering, so fewer than this many items can be shown.
         */
        private const val MAX_NOTIFICATIONS_TO_SHOW = 3
    }

    override suspend fun getObservableNotifications(): LiveData<List<InAppNotificationItem>> {
        // Clicked notifications stay in the observed set, so an item does not vanish when it is
        // clicked.
        return (
            cclCoreNotificationManager.getObservableNotifications(
                NotificationChannelEntity.LocalStateType.READY_FOR_DISPLAY,
                NotificationChannelEntity.LocalStateType.DISPLAY,
                NotificationChannelEntity.LocalStateType.CLICK
            ).entityOrThrowException
        ).map {
            // The filter runs again on every change to the source list.
            filterNotificationsToShow(it)
        }
    }

    // Only the first few notifications are considered; of those, hidden ones are dropped.
    fun filterNotificationsToShow(result: List<NotificationWithChannel>): List<InAppNotificationItem> {
        val notifications = mutableListOf<NotificationWithChannel>()
        // With four stored items and the first one hidden, only two are shown; the fourth is never
        // considered.
        result.take(MAX_NOTIFICATIONS_TO_SHOW).forEach { notification ->
            if (!notificationUtil.isPizzaOrderDelivered(notification.notification.type)
                && notificationUtil.displayNow(notification.notification.displayDate)
                && !notificationUtil.displaySilentNotification(notification.notification.method)
            ) {
                notifications.add(notification)
            }
        }
        return notificationMapper.mapEntitiesToNotificationItem(notifications)
    }

    // Acknowledges a not yet clicked non in-app notification and returns the screen to open, if any.
    override suspend fun updateNotificationOnClick(
        notificationId: String,
        eventDetailId: String,
        featureId: String,
        type: String,
        localStateType: NotificationChannelEntity.LocalStateType,
        displayType: NotificationChannelEntity.DisplayType
    ): NavigatorIntentKey? {
        // In-app notifications are never acknowledged here, and an item already in CLICK state is
        // not acknowledged a second time.
        if (displayType != NotificationChannelEntity.DisplayType.IN_APP
            &&
            (localStateType == NotificationChannelEntity.LocalStateType.READY_FOR_DISPLAY
                    || localStateType == NotificationChannelEntity.LocalStateType.DISPLAY
                    )
        ) {
            updateNotification(
                notificationId,
                NotificationChannelEntity.StatusType.ACKNOWLEDGED,
                NotificationChannelEntity.LocalStateType.CLICK
            )
        }
        // The screen is chosen on every click, whether or not the state was updated, and the first
        // matching check wins.
        return when {
            notificationUtil.isPendingIntentVenueReservationEventDetail(
                featureId,
                type
            )
                    || notificationUtil.isPendingIntentDiningEventDetail(
                featureId,
                type
            ) -> {
                // Venue reservation and dining notifications both open the same event detail
                // screen.
                EventDetails(eventDetailId)
            }
            notificationUtil.isPendingIntentPizzaOrderStatus(featureId, type) -> {
                PizzaOrderStatus()
            }
            notificationUtil.isPendingIntentVirtualQueue(featureId, type) -> {
                HubAppHomeActivity(HubAppHomeMenu.VIRTUAL_QUEUE)
            }
            notificationUtil.isPendingIntentBolt(featureId, type) -> {
                HubAppBoltZoneHomePage
            }
            else -> {
                // Null means there is no screen to open, and the click only updates state.
                null
            }
        }
    }

    override suspend fun updateNotificationOnRemove(
        displayType: NotificationChannelEntity.DisplayType,
        notificationId: String
    ) {
        // In-app items are only marked REMOVE locally, while other items are also reported as
        // DISMISSED through the notification manager.
        if (displayType == NotificationChannelEntity.DisplayType.IN_APP) {
            cclCoreNotificationManager.updateNotificationsLocally(
                listOf(notificationId),
                NotificationChannelEntity.LocalStateType.REMOVE
            )
        } else {
            updateNotification(
                notificationId,
                NotificationChannelEntity.StatusType.DISMISSED,
                NotificationChannelEntity.LocalStateType.DISMISS
            )
        }
    }

    /**
     * Records both the reported status and the local state in a single manager call.
     */
    private suspend fun updateNotification(
        notificationId: String,
        status: NotificationChannelEntity.StatusType,
        localStateType: NotificationChannelEntity.LocalStateType
    ) {
        cclCoreNotificationManager.updateNotificationOnAction(notificationId, status, localStateType)
    }
}
