package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorder.data.PizzaItemTaxType;

/**
 * Shows the tax line text as given, with no formatting.
 */
public class PizzaItemTaxViewHolder extends RecyclerView.ViewHolder{

    @NonNull
    private TextView pizzaTax;

    public PizzaItemTaxViewHolder(@NonNull View itemView) {
        super(itemView);
        pizzaTax = itemView.findViewById(R.id.tv_pizza_tax);
    }

    public void bind(@NonNull PizzaItemTaxType pizzaItemTaxType) {
        this.pizzaTax.setText(pizzaItemTaxType.getTaxString());
    }
}
