package com.belmenia.android.ui.pizzaorderstatus.data;

/**
 * Expired-order message row. It is always marked as expired. Its fields are public and final, with
 * no null annotations, unlike the other rows.
 */
public class PizzaOrderExpiredMessageData extends PizzaOrderStatusType {

    public final String expiredStatusTitle;
    public final String expiredStatusDescription;

    public PizzaOrderExpiredMessageData(String expiredStatusTitle, String expiredStatusDescription) {
        super(true);

        this.expiredStatusTitle = expiredStatusTitle;
        this.expiredStatusDescription = expiredStatusDescription;
    }

    @Override public int getPizzaType() {
        return TYPE_ORDER_EXPIRED_MESSAGE;
    }
}
