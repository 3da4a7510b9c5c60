package com.belmenia.android.viewholders.pizza;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.models.PoiItemBase;

/**
 * Placeholder row; it binds nothing, so any item can be passed in.
 */
public class PizzaShipAreaPoiEmptyViewHolder extends PizzaShipAreaPoiBaseViewHolder {
    public PizzaShipAreaPoiEmptyViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull final PoiItemBase poiItem) {
        // Nothing to bind.
    }
}
