package com.belmenia.android.viewholders.pizza;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.FoodOrderItemClick;

/**
 * Offers shortcuts to add more pizzas or drinks through the delegate. It does not extend the order
 * status base holder.
 */
public class PizzaDrinksAddMoreViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private View framePizzaMenu;
    @NonNull
    private View frameDrinkMenu;
    @NonNull
    FoodOrderItemClick.FoodOrderDelegate delegate;

    public PizzaDrinksAddMoreViewHolder(
            @NonNull View itemView,
            @NonNull FoodOrderItemClick.FoodOrderDelegate delegate) {
        super(itemView);

        this.framePizzaMenu = itemView.findViewById(R.id.pizza_drink_add_more_pizza);
        this.frameDrinkMenu = itemView.findViewById(R.id.pizza_drink_add_more_drink);
        this.delegate = delegate;
    }

    /**
     * Listeners are set on every bind and replace the earlier ones. The delegate is fixed at
     * construction.
     */
    public void bind() {
        InstrumentationCallbacks.setOnClickListenerCalled(framePizzaMenu, v -> delegate.goToAddMorePizzas());

        InstrumentationCallbacks.setOnClickListenerCalled(frameDrinkMenu, v -> delegate.goToAddMoreDrinks());
    }

}
