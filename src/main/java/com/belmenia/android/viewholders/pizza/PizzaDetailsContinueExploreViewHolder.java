package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.ContinueButtonClickListener;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Row holding the continue exploring button. The click listener is attached again on each bind,
 * and the bound content is ignored.
 */
public class PizzaDetailsContinueExploreViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private Button continueButton;

    @NonNull
    private ContinueButtonClickListener continueButtonClickListener;

    public PizzaDetailsContinueExploreViewHolder(@NonNull View itemView, @NonNull ContinueButtonClickListener continueButtonClickListener) {
        super(itemView);
        this.continueButtonClickListener = continueButtonClickListener;
        continueButton = itemView.findViewById(R.id.btn_pizza_continue_exploring);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType content) {
        // The same listener instance is reused, so attaching it again just replaces the previous
        // one on this button.
        InstrumentationCallbacks.setOnClickListenerCalled(continueButton, continueButtonClickListener);
    }

}
