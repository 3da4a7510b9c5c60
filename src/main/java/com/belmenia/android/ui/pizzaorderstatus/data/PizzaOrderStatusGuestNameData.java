package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * Guest name row. It is never marked as expired.
 */
public class PizzaOrderStatusGuestNameData extends PizzaOrderStatusType {

    @NonNull
    private String nameInfo;

    public PizzaOrderStatusGuestNameData(@NonNull String nameInfo) {
        super(false);
        this.nameInfo = nameInfo;
    }

    @NonNull
    public String getNameInfo() {
        return nameInfo;
    }

    @Override
    public int getPizzaType() {
        return TYPE_NAME;
    }
}
