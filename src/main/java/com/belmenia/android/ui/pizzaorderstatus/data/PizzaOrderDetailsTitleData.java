package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * Heading row for the order details. It is never marked as expired.
 */
public class PizzaOrderDetailsTitleData extends PizzaOrderStatusType {

    @NonNull
    private String item;

    public PizzaOrderDetailsTitleData(@NonNull String item) {
        super(false);
        this.item = item;
    }

    @NonNull
    public String getItem() {
        return item;
    }

    @Override
    public int getPizzaType() {
        return TYPE_ORDER_DETAILS_TITLE;
    }
}
