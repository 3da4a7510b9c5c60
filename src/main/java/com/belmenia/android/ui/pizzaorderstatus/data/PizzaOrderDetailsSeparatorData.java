package com.belmenia.android.ui.pizzaorderstatus.data;

/**
 * Divider row between detail lines. It carries only the expired flag.
 */
public class PizzaOrderDetailsSeparatorData extends PizzaOrderStatusType {

    public PizzaOrderDetailsSeparatorData(boolean orderExpired) {
        super(orderExpired);
    }

    @Override
    public int getPizzaType() {
        return TYPE_ORDER_DETAILS_SEPARATOR;
    }
}
