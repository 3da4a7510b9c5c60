package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.ui.pizzamenu.adapter.AnnouncementCallback;
import com.belmenia.android.ui.pizzamenu.data.DrinksLimitItem;
import com.belmenia.android.ui.pizzamenu.data.PizzaMaxNumberItem;

/**
 * Banner row that appears only when the selected count has reached the maximum.
 */
public class ItemMaxCountViewHolder extends RecyclerView.ViewHolder {

    @NonNull
    private TextView pizzaMaxCount;

    @NonNull
    private RelativeLayout rlPizzaMenuMaxCount;

    private AnnouncementCallback announcement;

    public ItemMaxCountViewHolder(@NonNull View itemView, AnnouncementCallback announcement) {
        super(itemView);
        pizzaMaxCount = itemView.findViewById(R.id.tv_pizza_menu_max_count);
        rlPizzaMenuMaxCount = itemView.findViewById(R.id.rl_pizza_menu_max_count);
        this.announcement = announcement;
    }

    public void bind(@NonNull PizzaMaxNumberItem maxDataCount, int pizzasSelectedNum) {
        String title = itemView.getContext().getResources().getString(R.string.food_delivery_max_count_message, pizzasSelectedNum);
        setViews(title, maxDataCount.getMaxPizzaCount(), pizzasSelectedNum);
    }

    public void bind(@NonNull DrinksLimitItem drinksLimitItem, int drinksSelectedCount) {
        // The message shows the per-pizza drink limit. Visibility is decided by the overall drinks
        // maximum.
        String title = itemView.getContext().getResources().getString(R.string.drinks_limit_message, drinksLimitItem.getDrinkLimitPerPizza());
        setViews(title, drinksLimitItem.getDrinksMaxCount(), drinksSelectedCount);
    }


    private void setViews(@NonNull String title, int maximumOrderCount, int orderItemsSelectedNum) {
        pizzaMaxCount.setText(title);
        // A negative maximum never shows the banner. A maximum of 0 shows it even when nothing is
        // selected.
        if (orderItemsSelectedNum >= maximumOrderCount && maximumOrderCount >= 0) {
            rlPizzaMenuMaxCount.setVisibility(View.VISIBLE);
            rlPizzaMenuMaxCount.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            // This is announced on every bind while the limit is reached, not only when it first
            // becomes reached.
            announcement.announceForAccessibility(title);
        } else {
            rlPizzaMenuMaxCount.setVisibility(View.GONE);
            // Hiding also collapses the layout params to 0x0, so the row takes no space in the
            // list.
            rlPizzaMenuMaxCount.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }
    }

}
