package com.belmenia.android.ui.pizzaorderstatus.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder
import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData
import com.belmenia.cclcommonfeature.background.util.NotificationType
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.CacheStrategy

import javax.inject.Inject

class FoodOrderStatusInteractorImpl @Inject constructor(
    private val notificationManager: CclCoreNotificationManager,
    private val pfManager: ProductFeatureManagerFoodOrder,
    private val helper: FoodOrderStatusHelper
) : FoodOrderStatusInteractor {

    /**
     * Starts empty, so no real notification id is filtered out before the first emission.
     */
    private var latestNotificationId: String = ""
    private var firstEmission: Boolean = true

    override suspend fun getProductFeatureData(
        forceCache: Boolean,
        fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId
    ): FoodOrderStatusData {
        // forceCache only calls the API when the local store is empty; otherwise the normal
        // strategy applies.
        val strategy = if (forceCache) CacheStrategy.CALL_API_IF_EMPTY_DB else CacheStrategy.NORMAL
        // Must finish before the helper reads the manager, or it would map stale or empty values.
        pfManager.load(strategy)
        return helper.getProductFeatureData(pfManager, fulfillmentType)
    }

    override suspend fun getObservableNotifications(): LiveData<Boolean> {
        return notificationManager.let { manager ->
            manager.getObservableNotifications(
                NotificationChannelEntity.LocalStateType.READY_FOR_DISPLAY,
                NotificationChannelEntity.LocalStateType.DISPLAY
            ).entityOrThrowException.map { shouldRefreshPage(it) }
        }
    }

    fun shouldRefreshPage(result: List<NotificationWithChannel>): Boolean =
        result.filter { isFoodType(it.notification.type) && isValidId(it.notification.id) }
            .sortedBy { it.notification.id }
            .apply {
                // Ids are sorted as strings, so the last one is the lexically greatest; with no
                // match the previous id is kept.
                latestNotificationId = lastOrNull()?.notification?.id ?: latestNotificationId
            }
            .isNotEmpty().and(firstEmission.not()).also {
                firstEmission = false
            }

    /**
     * Checks whether the notification type comes from the food service.
     */
    fun isFoodType(type: String): Boolean {
        return (type == NotificationType.API_FOOD_BEING_PREPARED.type ||
            type == NotificationType.API_FOOD_DELIVERED.type ||
            type == NotificationType.API_FOOD_ORDER_EXPIRED.type ||
            type == NotificationType.API_FOOD_ORDER_NOT_DELIVERED.type ||
            type == NotificationType.API_FOOD_OUT_FOR_DELIVERY.type ||
            type == NotificationType.API_FOOD_READY_FOR_PICKUP.type)
    }

    /**
     * Only the single most recent id is excluded; an older id seen before still counts as new.
     */
    fun isValidId(id: String): Boolean = id.equals(latestNotificationId).not()
}
