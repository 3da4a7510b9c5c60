package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzamenu.data.PizzaLocationDataItem;

/**
 * Shows the name of the pizza pickup location at the top of the menu.
 */
public class PizzaLocationViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private TextView pizzaLocation;

    public PizzaLocationViewHolder(@NonNull View itemView) {
        super(itemView);
        pizzaLocation = itemView.findViewById(R.id.tv_pizza_menu_location);
    }

    public void bind(@NonNull PizzaLocationDataItem locationDataItem){
        pizzaLocation.setText(locationDataItem.getLocationName());
    }
}
