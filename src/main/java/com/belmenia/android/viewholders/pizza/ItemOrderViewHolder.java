package com.belmenia.android.viewholders.pizza;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public abstract class ItemOrderViewHolder extends RecyclerView.ViewHolder {

    ItemOrderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Locale.US keeps the dot as the decimal separator. For example, 12.5 becomes "$12.50".
     */
    String getFormattedPriceString(float price) {
        return String.format(Locale.US, "$%.2f", price);
    }

    public abstract String getItemContentDescription(Context context, int count, String name);
}
