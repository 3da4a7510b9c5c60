package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.Nullable;

/**
 * Selfie row. The URL starts null and is set later through the adapter's setAvatarUrl.
 */
public class PizzaSelfieData extends PizzaOrderStatusType {

    @Nullable
    private String selfieUrl;

    public PizzaSelfieData() {
        super(false);
    }

    @Nullable
    public String getSelfieUrl() {
        return selfieUrl;
    }

    public void setSelfieUrl(@Nullable String selfieUrl) {
        this.selfieUrl = selfieUrl;
    }

    @Override
    public int getPizzaType() {
        return TYPE_PICTURE;
    }
}
