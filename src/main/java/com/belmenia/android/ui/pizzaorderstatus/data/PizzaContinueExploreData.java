package com.belmenia.android.ui.pizzaorderstatus.data;

/**
 * Continue-exploring button row. Its expired flag comes from the caller.
 */
public class PizzaContinueExploreData extends PizzaOrderStatusType {

    public PizzaContinueExploreData(boolean orderExpired) {
        super(orderExpired);
    }

    @Override
    public int getPizzaType() {
        return TYPE_CONTINUE_EXPLORE;
    }
}
