package com.belmenia.android.ui.pizzamenu.data;

/**
 * Limit row: the allowed drinks grow with the number of pizzas added.
 */
public class DrinksLimitItem extends PizzaMenuType {

    private int drinkLimitPerPizza;
    private int totalPizzaItemAdded;

    public DrinksLimitItem(int drinkLimitPerPizza, int totalPizzaItemAdded) {
        this.drinkLimitPerPizza = drinkLimitPerPizza;
        this.totalPizzaItemAdded = totalPizzaItemAdded;
    }

    public int getDrinkLimitPerPizza() {
        return drinkLimitPerPizza;
    }

    /**
     * For example, a limit of 2 per pizza with 3 pizzas gives 6. Zero pizzas allows no drinks.
     */
    public int getDrinksMaxCount() {
        return drinkLimitPerPizza * totalPizzaItemAdded;
    }

    public void setTotalPizzaItemAdded(int totalPizzaItemAdded) {
        this.totalPizzaItemAdded = totalPizzaItemAdded;
    }

    @Override
    public int getPizzaType() {
        return TYPE_DRINK_LIMIT_PER_PIZZA;
    }
}
