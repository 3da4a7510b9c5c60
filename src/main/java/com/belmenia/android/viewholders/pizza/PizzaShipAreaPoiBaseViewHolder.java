package com.belmenia.android.viewholders.pizza;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.models.PoiItemBase;

/**
 * Common base so one adapter can hold category, item and empty rows and call bind on any of them.
 */
public abstract class PizzaShipAreaPoiBaseViewHolder extends RecyclerView.ViewHolder {
    PizzaShipAreaPoiBaseViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull PoiItemBase poiItem);
}
