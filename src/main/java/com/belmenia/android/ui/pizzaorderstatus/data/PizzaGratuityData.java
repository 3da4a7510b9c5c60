package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * Gratuity row holding preformatted tip text. It is never marked as expired.
 */
public class PizzaGratuityData extends PizzaOrderStatusType {

    @NonNull
    private String tipInfo;

    public PizzaGratuityData(@NonNull String tipInfo) {
        super(false);
        this.tipInfo = tipInfo;
    }

    @NonNull
    public String getTipInfo() {
        return tipInfo;
    }

    @Override
    public int getPizzaType() {
        return TYPE_GRATUITY;
    }
}
