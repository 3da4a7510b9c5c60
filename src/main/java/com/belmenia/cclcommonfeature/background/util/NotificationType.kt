/*
 * Lists every notification type the app handles, each with the string it stores as its type.
 * NotificationUtil fetches all of these values for display and builds its groups from them. The
 * food order group is derived from the API_PIZZA_ and API_FOOD_ name prefixes, so a new entry with
 * such a prefix joins it automatically.
 */
package com.belmenia.cclcommonfeature.background.util

/**
 * Types of the notifications the app shows or keeps: those starting with API_ come from the
 * notification service, the others are created on the device. [type] is the value stored on the
 * notification.
 */
enum class NotificationType(val type: String) {
    API_YTD_TABLE_READY("YtdTableReady"),
    API_YTD_TABLE_CANCELLED("YtdTableCancelled"),
    YTD_TABLE_REQUESTED_LOCAL_NOTIFICATION("YtdTableRequestedLocal"),
    API_PIZZA_BEING_PREPARED("PizzaBeingPrepared"),
    API_PIZZA_OUT_FOR_DELIVERY("PizzaOutForDelivery"),
    API_PIZZA_DELIVERED("PizzaDelivered"),
    API_PIZZA_ORDER_EXPIRED("PizzaOrderExpired"),
    API_PIZZA_ORDER_NOT_DELIVERED("PizzaOrderNotDelivered"),
    API_FOOD_BEING_PREPARED("FoodBeingPrepared"),
    API_FOOD_OUT_FOR_DELIVERY("FoodOutForDelivery"),
    API_FOOD_READY_FOR_PICKUP("FoodReadyForPickup"),
    API_FOOD_DELIVERED("FoodDelivered"),
    API_FOOD_ORDER_EXPIRED("FoodOrderExpired"),
    API_FOOD_ORDER_NOT_DELIVERED("FoodOrderNotDelivered"),
    MUSTER_LOGIN_NOTIFICATION("MusterLoginLocal"),
    MUSTER_REMINDER_NOTIFICATION("MusterReminderLocal")
}
