package com.belmenia.android.ui.pizzaorderstatus.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

import java.util.List;

/**
 * Callbacks the presenter uses to drive the order status screen.
 */
public interface IPizzaOrderStatusView {
    void showLoadingSpinner();
    void hideLoadingSpinner();
    void loadErrorMessage();
    void closeActivity();
    /**
     * Carries the feature flag state together with the fulfillment type it applies to.
     */
    void getProductFeature(boolean isProductFlag, FoodFulfillmentDetailEntity.FulfillmentTypeId fulfillmentTypeId);
    /**
     * The responses list must not be null.
     */
    void getOrderStatusResponse(@NonNull List<PizzaOrderStatusResponseType> responses, String productId, String cruiseDay);
    /**
     * The items list must not be null; currentTab selects the tab to show.
     */
    void orderStatus(@NonNull List<PizzaOrderStatusType> items, int currentTab, String daysToBefore);
}
