package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsTitleData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Title row showing the item name from PizzaOrderDetailsTitleData.
 */
public class PizzaDetailsTitleViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private TextView pizzaItemName;

    public PizzaDetailsTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        pizzaItemName = itemView.findViewById(R.id.tv_pizza_details_name);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType content) {
        // Content of any other type is ignored, so a reused holder keeps the text from its
        // previous bind.
        if (content instanceof PizzaOrderDetailsTitleData) {
            PizzaOrderDetailsTitleData titleData = (PizzaOrderDetailsTitleData) content;
            pizzaItemName.setText(titleData.getItem());
        }
    }
}
