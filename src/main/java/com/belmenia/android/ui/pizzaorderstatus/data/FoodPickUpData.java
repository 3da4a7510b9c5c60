package com.belmenia.android.ui.pizzaorderstatus.data;

import org.jetbrains.annotations.NotNull;

/**
 * Pick-up row that carries the confirmation number. It is never marked as expired.
 */
public class FoodPickUpData extends PizzaOrderStatusType {

    @NotNull
    private String confirmationNumber;

    public FoodPickUpData( @NotNull String confirmationNumber) {
        super(false);
        this.confirmationNumber = confirmationNumber;
    }

    @NotNull
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    @Override
    public int getPizzaType() {
        return TYPE_FOOD_PICK_UP;
    }
}
