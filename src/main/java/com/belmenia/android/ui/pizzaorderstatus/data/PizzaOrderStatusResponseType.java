package com.belmenia.android.ui.pizzaorderstatus.data;

/**
 * Tags the response objects. Each implementation returns one of these constants from getType().
 */
public interface PizzaOrderStatusResponseType {

    int PIZZA_ORDER_STATUS_RESPONSE = 0;
    int PIZZA_ORDER_STATUS_ITEM_RESPONSE = 1;
    int ORDER_STATUS_DETAILS = 2;

    int getType();
}
