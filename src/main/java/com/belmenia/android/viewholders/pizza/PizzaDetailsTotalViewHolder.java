package com.belmenia.android.viewholders.pizza;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsTotalData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Shows the order total row, styling it differently for expired and active orders.
 */
public class PizzaDetailsTotalViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private LinearLayout pizzaContainer;
    @NonNull
    private TextView pizzaItemName;
    @NonNull
    private TextView pizzaItemPrice;

    public PizzaDetailsTotalViewHolder(@NonNull View itemView) {
        super(itemView);
        this.pizzaContainer = itemView.findViewById(R.id.ll_pizza_details_container);
        this.pizzaItemName = itemView.findViewById(R.id.tv_pizza_details_name);
        this.pizzaItemPrice = itemView.findViewById(R.id.tv_pizza_order_details_price);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        // Items of any other type are ignored, leaving the row as it was last bound.
        if (item instanceof PizzaOrderDetailsTotalData) {
            PizzaOrderDetailsTotalData data = (PizzaOrderDetailsTotalData) item;
            pizzaContainer.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), data.isOrderExpired() ?
                    R.color.pizza_order_expired_bg_color : R.color.swatch_white));

            pizzaItemName.setText(data.getItem());
            // The price must parse as a float. An empty or non-numeric string throws
            // NumberFormatException, because this class has no fallback to 0.
            pizzaItemPrice.setText(getFormattedPriceString(Float.parseFloat(data.getPrice())));

            // The bold font is applied only when the order is active. An expired bind never resets
            // the typeface, so a recycled row can stay bold.
            if (!item.isOrderExpired()) {
                Typeface typeface = getBoldFont();
                pizzaItemName.setTypeface(typeface);
                pizzaItemPrice.setTypeface(typeface);
            }

            // The cast assumes the container is a direct child laid out by the RecyclerView. Any
            // other parent params throw ClassCastException.
            RecyclerView.LayoutParams containerParams = (RecyclerView.LayoutParams) pizzaContainer.getLayoutParams();
            if (data.isOrderExpired()) {
                // The extra bottom space applies only to expired orders and is reset to zero
                // otherwise, so recycled rows do not carry it over.
                containerParams.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_79);
            } else {
                containerParams.bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_0);
            }
            pizzaContainer.setLayoutParams(containerParams);

        }
    }

    private Typeface getBoldFont() {
        return ResourcesCompat.getFont(itemView.getContext(), R.font.helvetica_neue_bold);
    }

    @NonNull
    private String getFormattedPriceString(float price) {
        // Uses the default locale, so the decimal separator can differ from the dot, for example
        // "$12,50".
        return String.format("$%.2f", price);
    }
}
