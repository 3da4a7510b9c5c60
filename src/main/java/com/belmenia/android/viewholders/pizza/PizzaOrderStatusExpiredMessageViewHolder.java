package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderExpiredMessageData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Shows the title and explanation for an expired order.
 */
public class PizzaOrderStatusExpiredMessageViewHolder extends PizzaOrderStatusBaseViewHolder {


    @NonNull
    private TextView pizzaExpiredDescription;
    @NonNull
    private TextView pizzaExpiredTitle;

    public PizzaOrderStatusExpiredMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        pizzaExpiredDescription = itemView.findViewById(R.id.tv_pizza_expired_message);
        pizzaExpiredTitle = itemView.findViewById(R.id.tv_pizza_expired_title);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        // Other item types are ignored. The fields are read directly rather than through getters.
        if (item instanceof PizzaOrderExpiredMessageData) {
            PizzaOrderExpiredMessageData data = (PizzaOrderExpiredMessageData) item;

            final String expiredStatusTitle = data.expiredStatusTitle;
            final String expiredStatusDescription = data.expiredStatusDescription;

            pizzaExpiredTitle.setText(expiredStatusTitle);
            pizzaExpiredDescription.setText(expiredStatusDescription);
        }
    }
}
