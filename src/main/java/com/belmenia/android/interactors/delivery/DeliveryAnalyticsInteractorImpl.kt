package com.belmenia.android.interactors.delivery

import com.belmenia.cclanalytics.interactor.CclAnalyticsInteractor
import com.belmenia.cclanalytics.manager.AnalyticsManager

class DeliveryAnalyticsInteractorImpl(analyticsManager: AnalyticsManager) :
    CclAnalyticsInteractor(analyticsManager), DeliveryAnalyticsInteractor {

    /**
     * Every method below passes FOOD_CATEGORY and the caller's simple class name; only the screen
     * name changes, so adding a screen means a new constant plus a method shaped like this one.
     */
    override fun <T> loadLocationMapScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_LOCATION_MAP_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadStateroomScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_STATEROOM_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadDeckSelectorScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_DECK_SELECTOR_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadLocationConfirmationScreenViewEvent(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_LOCATION_CONFIRMATION_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderMenu(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_FOOD_MENU_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    /**
     * Uses the "Add Drink Modal" name, which differs from the method name; analytics reports show
     * the constant's text.
     */
    override fun <T> loadFoodOrderModalDrink(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_DRINK_MODAL_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderDrinkMenu(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_DRINK_MENU_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderCart(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_CART_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    /**
     * Logs "Food Order Confirmation Modal", not the location confirmation screen; the two are
     * separate constants.
     */
    override fun <T> loadFoodConfirmationModal(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_CONFIRMATION_MODAL_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderStatus(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_STATUS_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderSelfiePrompt(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_SELFIE_PROMPT_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    override fun <T> loadFoodOrderTipTakeOver(classType: Class<T>) {
        loadScreenView(
            screenName = FOOD_ORDER_TIP_TAKEOVER_SCREEN_VIEW,
            category = FOOD_CATEGORY,
            className = classType.simpleName
        )
    }

    /**
     * These strings are the names shown in analytics reports, so editing one starts a new series
     * for that screen. All share the "Food Order" prefix, matching FOOD_CATEGORY.
     */
    companion object {
        const val FOOD_CATEGORY = "Food Order"
        const val FOOD_LOCATION_MAP_SCREEN_VIEW = "Food Order Location Map"
        const val FOOD_LOCATION_CONFIRMATION_SCREEN_VIEW = "Food Order Location Confirmation"
        const val FOOD_DECK_SELECTOR_SCREEN_VIEW = "Food Order Deck Selector"
        /**
         * The constant says STATEROOM but reports "Stateroom Location", which groups it with the
         * other location screens.
         */
        const val FOOD_STATEROOM_SCREEN_VIEW = "Food Order Stateroom Location"
        const val FOOD_ORDER_FOOD_MENU_SCREEN_VIEW = "Food Order Food Menu"
        const val FOOD_ORDER_DRINK_MENU_SCREEN_VIEW = "Food Order Drink Menu"
        const val FOOD_ORDER_CART_SCREEN_VIEW = "Food Order Cart"
        const val FOOD_ORDER_DRINK_MODAL_SCREEN_VIEW = "Food Order Add Drink Modal"
        const val FOOD_CONFIRMATION_MODAL_SCREEN_VIEW = "Food Order Confirmation Modal"
        const val FOOD_ORDER_STATUS_SCREEN_VIEW = "Food Order Status"
        const val FOOD_ORDER_SELFIE_PROMPT_SCREEN_VIEW = "Food Order Selfie Prompt"
        const val FOOD_ORDER_TIP_TAKEOVER_SCREEN_VIEW = "Food Order Tip Takeover"
    }
}
