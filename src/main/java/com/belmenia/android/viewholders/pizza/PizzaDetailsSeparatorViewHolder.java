package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsSeparatorData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Separator row. The container background follows the order's expired state, while the line colour
 * stays fixed.
 */
public class PizzaDetailsSeparatorViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private FrameLayout separatorContainer;

    @NonNull
    private View separatorLine;

    public PizzaDetailsSeparatorViewHolder(@NonNull View itemView) {
        super(itemView);
        separatorContainer = itemView.findViewById(R.id.pizza_details_separator_container);
        separatorLine = itemView.findViewById(R.id.pizza_details_separator_line);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType content) {
        // Content of any other type leaves the colours from the previous bind in place on this
        // reused holder.
        if (content instanceof PizzaOrderDetailsSeparatorData) {
            PizzaOrderDetailsSeparatorData separatorData = (PizzaOrderDetailsSeparatorData) content;

            // An expired order gets the expired background colour, otherwise white.
            int separatorContainerColor = ContextCompat.getColor(itemView.getContext(),
                    separatorData.isOrderExpired() ? R.color.pizza_order_expired_bg_color : R.color.swatch_white);

            int separatorLineColor = ContextCompat.getColor(itemView.getContext(),
                    R.color.pizza_order_status_details_separator_color);

            separatorContainer.setBackgroundColor(separatorContainerColor);
            separatorLine.setBackgroundColor(separatorLineColor);
        }
    }

}
