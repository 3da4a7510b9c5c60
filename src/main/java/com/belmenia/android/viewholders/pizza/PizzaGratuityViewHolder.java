package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaGratuityData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Shows the gratuity text for a status item.
 */
public class PizzaGratuityViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private TextView pizzaGratuity;

    private static final String BREAK_LINE = "\n";
    private static final String SPACE = " ";

    public PizzaGratuityViewHolder(@NonNull View itemView) {
        super(itemView);
        this.pizzaGratuity = itemView.findViewById(R.id.tv_pizza_gratuity);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        if (item instanceof PizzaGratuityData) {
            PizzaGratuityData data = (PizzaGratuityData) item;
            pizzaGratuity.setText(data.getTipInfo());
            // Screen readers get the same text with each line break turned into a space, so it is
            // read as one phrase.
            pizzaGratuity.setContentDescription(data.getTipInfo().replace(BREAK_LINE, SPACE));
        }
    }
}
