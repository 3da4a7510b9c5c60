package com.belmenia.android.viewholders.pizza;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.listeners.FoodOrderItemClick;

/**
 * Same as the pizza order row, except the accessibility text uses the drink plural, so counts of
 * drinks are read out correctly.
 */
public class DrinksItemOrderViewHolder extends PizzaItemOrderViewHolder {

    public DrinksItemOrderViewHolder(@NonNull View itemView, @NonNull FoodOrderItemClick.FoodOrderDelegate foodDrinkOrderDelegate) {
        super(itemView, foodDrinkOrderDelegate);
    }

    @Override
    public String getItemContentDescription(Context context, int count, String name) {
        // Count is passed twice: once to pick the plural form, then as a format argument along
        // with the name.
        return context.getResources().getQuantityString(R.plurals.drink_item_selected, count, count, name);
    }
}
