package com.belmenia.android.interactors.delivery

/**
 * Screen-view events for the food delivery flow, one method per screen so each logs under its own
 * name.
 */
interface DeliveryAnalyticsInteractor {
    /**
     * Interaction for DeckSelector Screen view
     */
    fun <T> loadDeckSelectorScreenViewEvent(classType: Class<T>)

    /**
     * Interaction for location confirmation screen view
     */
    fun <T> loadLocationConfirmationScreenViewEvent(classType: Class<T>)

    /**
     * Interaction for location map screen view
     */
    fun <T> loadLocationMapScreenViewEvent(classType: Class<T>)

    /**
     * Interaction for stateroom screen view
     */
    fun <T> loadStateroomScreenViewEvent(classType: Class<T>)

    /***
     * Interaction for foodOrderMenu view
     */
    fun <T> loadFoodOrderMenu(classType: Class<T>)

    /***
     * Interaction for foodOrderDrinkMenu view
     */
    fun <T> loadFoodOrderDrinkMenu(classType: Class<T>)

    /***
     * Interaction for foodOrderCart view
     */
    fun <T> loadFoodOrderCart(classType: Class<T>)

    /***
     * Interaction for foodOrderModal drink view
     */
    fun <T> loadFoodOrderModalDrink(classType: Class<T>)

    /***
     * Interaction for foodOrderConfirmationModal view
     */
    fun <T> loadFoodConfirmationModal(classType: Class<T>)

    /***
     * Interaction for delivery order status
     */
    fun <T> loadFoodOrderStatus(classType: Class<T>)

    /***
     * Interaction for food order selfie prompt
     */
    fun <T> loadFoodOrderSelfiePrompt(classType: Class<T>)

    /***
     * Interaction for delivery order tip takeover
     */
    fun <T> loadFoodOrderTipTakeOver(classType: Class<T>)
}
