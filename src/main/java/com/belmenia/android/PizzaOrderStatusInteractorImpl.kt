package com.belmenia.android

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity.LocalStateType
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager

import javax.inject.Inject

class PizzaOrderStatusInteractorImpl @Inject constructor(val cclCoreNotificationManager: CclCoreNotificationManager) :
    PizzaOrderStatusInteractor {

    override suspend fun getObservableNotifications(): LiveData<Boolean> {
        // Only notifications in the READY_FOR_DISPLAY or DISPLAY local state are observed;
        // getEntityOrThrowException can throw here, before any LiveData is returned.
        return cclCoreNotificationManager.getObservableNotifications(
            arrayOf(
                LocalStateType.READY_FOR_DISPLAY,
                LocalStateType.DISPLAY)
        ).getEntityOrThrowException().map { result ->
            return@map filterNotifications(result)
        }
    }

    /**
     * True when at least one entity has one of the five pizza order status types; an empty list
     * gives false.
     */
    fun filterNotifications(result: List<NotificationEntity>): Boolean {
        val notifications = result.filter { appNotification ->
            return@filter appNotification.type == NotificationType.API_PIZZA_BEING_PREPARED.type ||
                    appNotification.type == NotificationType.API_PIZZA_DELIVERED.type ||
                    appNotification.type == NotificationType.API_PIZZA_ORDER_EXPIRED.type ||
                    appNotification.type == NotificationType.API_PIZZA_ORDER_NOT_DELIVERED.type ||
                    appNotification.type == NotificationType.API_PIZZA_OUT_FOR_DELIVERY.type
        }

        return notifications.isNotEmpty()
    }
}
