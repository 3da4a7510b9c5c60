package com.belmenia.android.ui.pizzaorderstatus.data;

import androidx.annotation.NonNull;

/**
 * Header row used for expired orders. It is always marked as expired.
 */
public class PizzaOrderExpiredHeaderData extends PizzaOrderStatusType {

    @NonNull
    private String title;
    @NonNull
    private String subtitle;

    public PizzaOrderExpiredHeaderData(@NonNull String title, @NonNull String subtitle) {
        super(true);
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public int getPizzaType() {
        return TYPE_ORDER_EXPIRED_HEADER;
    }
}
