package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * One line item in the order details. The price is a preformatted String, so no arithmetic is done
 * here.
 */
public class PizzaOrderDetailsData extends PizzaOrderStatusType {

    @NonNull
    private String item;
    @NonNull
    private String price;
    private int quantity;

    /**
     * Note the argument order: quantity comes first, then item and price, then the expired flag.
     */
    public PizzaOrderDetailsData(int quantity,
                                 @NonNull String item,
                                 @NonNull String price,
                                 boolean orderExpired) {
        super(orderExpired);
        this.quantity = quantity;
        this.item = item;
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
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
        return TYPE_ORDER_DETAILS;
    }
}
