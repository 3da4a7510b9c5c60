package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * Total line of the order details. Label and price are display Strings.
 */
public class PizzaOrderDetailsTotalData extends PizzaOrderStatusType {

    @NonNull
    private String item;
    @NonNull
    private String price;

    public PizzaOrderDetailsTotalData(@NonNull String item, @NonNull String price,
                                      boolean orderExpired) {
        super(orderExpired);
        this.item = item;
        this.price = price;
    }

    @NonNull
    public String getItem() {
        return item;
    }

    @NonNull
    public String getPrice() {
        return price;
    }

    @Override
    public int getPizzaType() {
        return TYPE_ORDER_DETAILS_TOTAL;
    }
}
