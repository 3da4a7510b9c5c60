package com.belmenia.android.ui.pizzaorderstatus.data;

/**
 * Base for all rows. The TYPE_ values are the RecyclerView view types, so each value must stay
 * unique.
 */
public abstract class PizzaOrderStatusType {

    public static final int TYPE_NAME = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_ORDER_STATUS = 2;
    public static final int TYPE_ORDER_DETAILS_TITLE = 3;
    public static final int TYPE_ORDER_DETAILS = 4;
    public static final int TYPE_ORDER_DETAILS_SEPARATOR = 5;
    public static final int TYPE_ORDER_DETAILS_TOTAL = 6;
    public static final int TYPE_GRATUITY = 7;
    public static final int TYPE_CONTINUE_EXPLORE = 8;
    public static final int TYPE_ORDER_EXPIRED_MESSAGE = 9;
    public static final int TYPE_ORDER_EXPIRED_HEADER = 10;
    public static final int TYPE_FOOD_PICK_UP = 11;

    /**
     * Order status id values, kept as Strings to match the String orderStatusId in
     * PizzaOrderStatusData.
     */
    public static final String ORDER_NOT_DELIVERED = "13";
    public static final String ORDER_EXPIRED = "14";

    /**
     * Set once by the constructor. Each subclass either fixes it or passes it through from its
     * caller.
     */
    private boolean orderExpired;

    protected PizzaOrderStatusType(boolean orderExpired) {
        this.orderExpired = orderExpired;
    }

    public abstract int getPizzaType();

    public boolean isOrderExpired() {
        return orderExpired;
    }
}
