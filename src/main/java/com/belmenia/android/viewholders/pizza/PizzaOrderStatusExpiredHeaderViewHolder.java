package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderExpiredHeaderData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Shows the title heading for the expired part of an order status list.
 */
public class PizzaOrderStatusExpiredHeaderViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private TextView title;

    public PizzaOrderStatusExpiredHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tv_pizza_expired_header_title);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        // Only expired header data is bound. Other items leave the title unchanged.
        if (item instanceof PizzaOrderExpiredHeaderData) {
            PizzaOrderExpiredHeaderData data = (PizzaOrderExpiredHeaderData) item;
            title.setText(data.getTitle());
        }
    }
}
