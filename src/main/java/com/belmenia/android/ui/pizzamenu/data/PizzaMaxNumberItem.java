package com.belmenia.android.ui.pizzamenu.data;

/**
 * Notice row that shows the pizza limit.
 */
public class PizzaMaxNumberItem extends PizzaMenuType {

    private int maxPizzaCount;

    public PizzaMaxNumberItem(int maxPizzaCount) {
        this.maxPizzaCount = maxPizzaCount;
    }

    public int getMaxPizzaCount() {
        return maxPizzaCount;
    }

    @Override
    public int getPizzaType() {
        return TYPE_MAX_PIZZA_ITEM;
    }
}
