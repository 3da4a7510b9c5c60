package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzamenu.data.SubTotalItem;

/**
 * Shows separate pizza and drink subtotals.
 */
public class SubTotalViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private TextView tvPizzaSubTotalValue;
    @NonNull
    private TextView tvDrinkSubTotalValue;

    public SubTotalViewHolder(@NonNull View itemView) {
        super(itemView);

        tvPizzaSubTotalValue = itemView.findViewById(R.id.pizza_subtotal_value_text);
        tvDrinkSubTotalValue = itemView.findViewById(R.id.drink_subtotal_value_text);
    }

    public void bind(@NonNull SubTotalItem subTotalItem) {
        // Always a dollar sign with two decimals, e.g. 12.5 shows as "$12.50"; the default locale
        // may change the decimal separator.
        tvPizzaSubTotalValue.setText(String.format("$%.2f", subTotalItem.getPizzaSubTotal()));
        tvDrinkSubTotalValue.setText(String.format("$%.2f", subTotalItem.getDrinkSubTotal()));
    }
}
