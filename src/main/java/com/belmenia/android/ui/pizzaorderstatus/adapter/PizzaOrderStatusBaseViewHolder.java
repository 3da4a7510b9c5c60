package com.belmenia.android.ui.pizzaorderstatus.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;

/**
 * Base for every row holder here, so the adapter can bind any row through one call.
 */
public abstract class PizzaOrderStatusBaseViewHolder extends RecyclerView.ViewHolder {

    public PizzaOrderStatusBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Receives the row at the holder's position. Subclasses cast it to the data type of their own
     * view type.
     */
    public abstract void onBind(@NonNull PizzaOrderStatusType pizzaOrderStatus);
}
