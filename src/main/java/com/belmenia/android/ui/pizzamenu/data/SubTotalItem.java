package com.belmenia.android.ui.pizzamenu.data;

/**
 * Holds the pizza and drink subtotals.
 */
public class SubTotalItem extends PizzaMenuType {

    private float pizzaSubTotal;
    private float drinkSubTotal;

    public SubTotalItem(float pizzaSubTotal, float drinkSubTotal) {
        this.pizzaSubTotal = pizzaSubTotal;
        this.drinkSubTotal = drinkSubTotal;
    }

    public float getPizzaSubTotal() {
        return pizzaSubTotal;
    }

    public float getDrinkSubTotal() {
        return drinkSubTotal;
    }

    public void setPizzaSubTotal(float pizzaSubTotal) {
        this.pizzaSubTotal = pizzaSubTotal;
    }

    public void setDrinkSubTotal(float drinkSubTotal) {
        this.drinkSubTotal = drinkSubTotal;
    }

    /**
     * Reports the combined subtotal row type, not TYPE_PIZZA_ITEM_TAX.
     */
    @Override
    public int getPizzaType() {
        return TYPE_PIZZA_DRINK_SUBTOTAL;
    }
}
