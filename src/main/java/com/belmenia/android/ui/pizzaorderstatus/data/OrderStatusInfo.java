package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

import java.util.List;

/**
 * Groups the status response list with the beverage gratuity percentage and fulfillment type.
 * Values are stored as given; the list is not copied.
 */
public class OrderStatusInfo {

    @NonNull
    private List<PizzaOrderStatusResponseType> orderStatus;
    @NonNull
    private String beverageGratuityPercentage;
    @NonNull
    private FoodFulfillmentDetailEntity.FulfillmentTypeId fulfillmentTypeId;

    /**
     * The gratuity percentage is kept as a String, exactly as passed in, with no parsing.
     */
    public OrderStatusInfo(@NonNull List<PizzaOrderStatusResponseType> orderStatusList,
                           @NonNull String beverageGratuityPercentage,
                           @NonNull FoodFulfillmentDetailEntity.FulfillmentTypeId fulfillmentTypeId) {
        this.orderStatus = orderStatusList;
        this.beverageGratuityPercentage = beverageGratuityPercentage;
        this.fulfillmentTypeId = fulfillmentTypeId;
    }

    @NonNull
    public List<PizzaOrderStatusResponseType> getOrderStatus() {
        return orderStatus;
    }

    @NonNull
    public String getBeverageGratuityPercentage() {
        return beverageGratuityPercentage;
    }

    @NonNull
    public FoodFulfillmentDetailEntity.FulfillmentTypeId getFulfillmentTypeId() {
        return fulfillmentTypeId;
    }
}
