package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusGuestNameData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Shows the guest name. The field name is reused from the gratuity holder but holds the name view.
 */
public class PizzaGuestNameViewHolder extends PizzaOrderStatusBaseViewHolder{

    @NonNull
    private TextView pizzaGratuity;

    public PizzaGuestNameViewHolder(@NonNull View itemView) {
        super(itemView);
        pizzaGratuity = itemView.findViewById(R.id.tv_pizza_order_status_name);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        // Items of any other type are skipped and the previous text stays.
        if (item instanceof PizzaOrderStatusGuestNameData) {
            PizzaOrderStatusGuestNameData data = (PizzaOrderStatusGuestNameData) item;
            pizzaGratuity.setText(data.getNameInfo());
        }
    }
}
