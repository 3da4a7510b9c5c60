package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.utils.StringUtils;

/**
 * Shows one ordered line with its price, tinted when the order is expired.
 */
public class PizzaDetailsViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private LinearLayout pizzaContainer;
    @NonNull
    private TextView pizzaItemName;
    @NonNull
    private TextView pizzaItemPrice;

    public PizzaDetailsViewHolder(@NonNull View itemView) {
        super(itemView);
        this.pizzaContainer = itemView.findViewById(R.id.ll_pizza_details_container);
        this.pizzaItemName = itemView.findViewById(R.id.tv_pizza_details_name);
        this.pizzaItemPrice = itemView.findViewById(R.id.tv_pizza_order_details_price);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        if(item instanceof PizzaOrderDetailsData){
            PizzaOrderDetailsData data = (PizzaOrderDetailsData) item;
            pizzaContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), data.isOrderExpired() ?
                    R.color.pizza_order_expired_bg_color : R.color.swatch_white));
            // A nonzero quantity is shown as a prefix, for example 2 and "Pepperoni" give "(2)
            // Pepperoni". Title case is applied only when the quantity is 0.
            if(data.getQuantity() != 0) {
                pizzaItemName.setText("(" + data.getQuantity() + ")" + " " + data.getItem());
            } else {
                pizzaItemName.setText(StringUtils.toTitleCase(data.getItem()));
            }

            float price = 0;
            // Any parse failure, including a null price, leaves the price at 0 so the row still
            // binds.
            try {
                price = Float.parseFloat(data.getPrice());
            } catch (Exception e){ } // unparsable price is shown as 0
            pizzaItemPrice.setText(getFormattedPriceString(price));
        }
    }

    @NonNull
    private String getFormattedPriceString(float price) {
        // Formats in the default locale with two decimals, so 3.5 shows as "$3.50".
        return String.format("$%.2f", price);
    }
}
