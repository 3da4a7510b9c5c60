package com.belmenia.android.ui.pizzamenu.data;

import androidx.annotation.NonNull;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of menu state: limits, running totals, subtotals and the chosen items.
 */
public class MenuInfo {

    private static final String AUSTRALIA_SAILINGS_GRATUITY = "0%";
    private static final int MINIMUM_PIZZA_LIST_SIZE = 1;
    @NonNull
    private String disclaimerMessage;
    @NonNull
    private String beverageGratuityPercentage;
    private int maxPizzaCount;
    private int totalPizzaItemAdded;
    private int totalDrinkItemAdded;
    private float pizzaSubtotal;
    private float drinksSubtotal;
    private int drinkLimitPerPizza;
    private boolean isBubblesPurchased;
    private boolean isCheersPurchased;
    private boolean isDrinkFeatureSupported;
    private boolean isDrinksAdded;
    @NonNull
    private List<PizzaItem> itemList;

    /**
     * Default allows one pizza and no drinks. An empty gratuity string does not count as "0%".
     */
    public MenuInfo() {
        this.beverageGratuityPercentage = "";
        this.disclaimerMessage = "";
        this.maxPizzaCount = 1;
        this.totalPizzaItemAdded = 0;
        this.drinkLimitPerPizza = 0;
        this.itemList = new ArrayList<>();
    }

    public MenuInfo(@NonNull String disclaimerMessage,
                    int maxPizzaCount,
                    @NonNull String beverageGratuityPercentage,
                    int totalPizzaItemAdded,
                    int totalDrinkItemAdded,
                    float pizzaSubtotal,
                    float drinksSubtotal,
                    int drinkLimitPerPizza,
                    boolean isBubblesPurchased,
                    boolean isCheersPurchased,
                    boolean isDrinkFeatureSupported,
                    boolean isDrinksAdded,
                    @NonNull List<PizzaItem> itemList) {
        this.disclaimerMessage = disclaimerMessage;
        this.maxPizzaCount = maxPizzaCount;
        this.totalPizzaItemAdded = totalPizzaItemAdded;
        this.totalDrinkItemAdded = totalDrinkItemAdded;
        this.pizzaSubtotal = pizzaSubtotal;
        this.drinksSubtotal = drinksSubtotal;
        this.drinkLimitPerPizza = drinkLimitPerPizza;
        this.isBubblesPurchased = isBubblesPurchased;
        this.isCheersPurchased = isCheersPurchased;
        this.isDrinkFeatureSupported = isDrinkFeatureSupported;
        this.isDrinksAdded = isDrinksAdded;
        this.itemList = itemList;
        this.beverageGratuityPercentage = beverageGratuityPercentage;
    }

    @NonNull
    public String getDisclaimerMessage() {
        return disclaimerMessage;
    }


    public int getMaxPizzaCount() {
        return maxPizzaCount;
    }

    @NonNull
    public String getBeverageGratuityPercentage() {
        return beverageGratuityPercentage;
    }

    /**
     * Detection depends entirely on the gratuity string being exactly "0%", ignoring case.
     */
    public boolean isAustraliaSailings() {
        return beverageGratuityPercentage.equalsIgnoreCase(AUSTRALIA_SAILINGS_GRATUITY);
    }

    public int getTotalPizzaItemAdded() {
        return totalPizzaItemAdded;
    }

    public int getTotalDrinkItemAdded() {
        return totalDrinkItemAdded;
    }

    public float getPizzaSubtotal() {
        return pizzaSubtotal;
    }

    public float getDrinksSubtotal() {
        return drinksSubtotal;
    }

    /**
     * Float sum; it may show binary rounding error for currency amounts.
     */
    public float getSubtotal() {
        return pizzaSubtotal + drinksSubtotal;
    }

    public int getDrinkLimitPerPizza() {
        return drinkLimitPerPizza;
    }

    /**
     * Same product as DrinksLimitItem: pizzas added times the per-pizza limit.
     */
    public int getDrinksMaxCount() {
        return totalPizzaItemAdded * drinkLimitPerPizza;
    }

    /**
     * Requires both the server flag and the global event-bus toggle.
     */
    public boolean isDrinkFeatureSupported() {
        return isDrinkFeatureSupported &&
            EventBusUtils.isDrinkOrderEnabled();
    }

    public boolean isDrinksAdded() {
        return isDrinksAdded;
    }

    @NonNull
    public List<PizzaItem> getItemList() {
        return itemList;
    }

    /**
     * Shown only when a beverage package is bought, and never for sailings detected as Australian.
     */
    public boolean showDisclaimerMessage() {
        return !isAustraliaSailings() && (isBubblesPurchased || isCheersPurchased);
    }

    /**
     * True once at least one item is in the list, no matter what the quantities are.
     */
    public boolean isMinimumItemSizeAccepted() {
        return itemList.size() >= MINIMUM_PIZZA_LIST_SIZE;
    }

}
