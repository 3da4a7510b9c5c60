/*
 * A row model for the order list holding the tax note, whose text is fixed at construction and
 * whose row type getPizzaType reports as TYPE_PIZZA_ITEM_TAX.
 */
package com.belmenia.android.ui.pizzaorder.data;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;

/**
 * The order list's last row: the note on the tax (or gratuity) that may apply.
 */
public class PizzaItemTaxType extends PizzaMenuType {

    /**
     * Shown as given; the constructor takes it ready-made and it never changes.
     */
    @NonNull
    private final String taxString;

    public PizzaItemTaxType(@NonNull String taxString) {
        this.taxString = taxString;
    }

    @NonNull
    public String getTaxString() {
        return taxString;
    }

    @Override
    public int getPizzaType() {
        return TYPE_PIZZA_ITEM_TAX;
    }
}
