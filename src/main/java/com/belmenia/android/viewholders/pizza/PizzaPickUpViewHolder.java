package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzaorderstatus.adapter.PizzaOrderStatusBaseViewHolder;
import com.belmenia.android.ui.pizzaorderstatus.data.FoodPickUpData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.utils.StringUtils;

/**
 * Shows the pickup confirmation number.
 */
public class PizzaPickUpViewHolder extends PizzaOrderStatusBaseViewHolder {

    @NonNull
    private TextView confirmationNumber;

    public PizzaPickUpViewHolder(@NonNull View itemView) {
        super(itemView);
        confirmationNumber = itemView.findViewById(R.id.pick_up_confirmation_number);
    }

    @Override
    public void onBind(@NonNull PizzaOrderStatusType item) {
        if (item instanceof FoodPickUpData) {
            String orderId = ((FoodPickUpData) item).getConfirmationNumber();
            confirmationNumber.setText(orderId);
            // Spacing out the characters makes screen readers read the number digit by digit
            // instead of as one large number.
            String contentDescriptionWithSpacing = StringUtils.addBlankSpacesToString(orderId);
            confirmationNumber.setContentDescription(contentDescriptionWithSpacing);
        }
    }
}
