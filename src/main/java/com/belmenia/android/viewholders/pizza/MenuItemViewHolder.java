package com.belmenia.android.viewholders.pizza;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.FoodMenuItemClick;
import com.belmenia.android.models.pizza.PizzaItem;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

/**
 * Menu row for a pizza or drink, with buttons to raise and lower the quantity. It also builds the
 * spoken description for the whole row.
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder implements FoodMenuItemClick.FoodItemTalkBack {

    @NonNull
    private TextView tvPizzaMenuName;

    @NonNull
    private TextView tvPizzaMenuDesc;

    @NonNull
    private TextView tvPizzaMenuItemTotal;

    @NonNull
    private ImageView decreaseQty;

    @NonNull
    private ImageView increaseQty;

    @NonNull
    private TextView tvPizzaMenuPrice;

    @NonNull
    private ImageView ivPizzaMenu;

    @NonNull
    private ImageView ivPizzaDelete;

    @NonNull
    private FoodMenuItemClick minusPizzaItem;

    @NonNull
    private FoodMenuItemClick addPizzaItem;

    private Context context;

    private int MIN_PIZZA_COUNT = 0;

    private String itemName;

    private boolean isPizzaMenu;

    public MenuItemViewHolder(@NonNull View itemView, @NonNull FoodMenuItemClick.FoodMenuDelegate delegate, boolean isPizzaMenu) {
        super(itemView);
        this.isPizzaMenu = isPizzaMenu;
        context = itemView.getContext();
        tvPizzaMenuName = itemView.findViewById(R.id.food_drink_menu_title);
        tvPizzaMenuDesc = itemView.findViewById(R.id.food_drink_menu_description);
        tvPizzaMenuItemTotal = itemView.findViewById(R.id.food_drink_menu_qty);
        decreaseQty = itemView.findViewById(R.id.food_drink_menu_qty_decrease);
        increaseQty = itemView.findViewById(R.id.food_drink_menu_qty_increase);
        tvPizzaMenuPrice = itemView.findViewById(R.id.food_drink_menu_price);
        ivPizzaMenu = itemView.findViewById(R.id.food_drink_menu_image);
        ivPizzaDelete = itemView.findViewById(R.id.food_drink_menu_delete);
        // 2 = decrease quantity, 1 = increase quantity
        minusPizzaItem = new FoodMenuItemClick(delegate, 2, this);
        addPizzaItem = new FoodMenuItemClick(delegate, 1, this);
        InstrumentationCallbacks.setOnClickListenerCalled(increaseQty, addPizzaItem);
        InstrumentationCallbacks.setOnClickListenerCalled(decreaseQty, minusPizzaItem);
    }


    public void bind(@NonNull PizzaItem pizzaItem, int selectedCount, int maxCount) {
        // The delete icon is always hidden and skipped by focus in this row. INVISIBLE keeps its
        // space in the layout.
        ivPizzaDelete.setVisibility(View.INVISIBLE);
        ivPizzaDelete.setFocusable(false);
        if (!TextUtils.isEmpty(pizzaItem.getImageUrl())) {
            ivPizzaMenu.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(pizzaItem.getImageUrl())
                    .placeholder(R.drawable.cant_load_image)
                    .error(R.drawable.cant_load_image)
                    .into(ivPizzaMenu);
        } else {
            // INVISIBLE rather than GONE, so rows with and without an image keep the same layout.
            ivPizzaMenu.setVisibility(View.INVISIBLE);
        }

        itemName = pizzaItem.getName();
        tvPizzaMenuName.setText(itemName);
        // The description is HTML. It is converted to plain text and trimmed, so markup that
        // renders to nothing hides the text view.
        String description = formatItemDescription(pizzaItem.getDescription());
        if (TextUtils.isEmpty(description)) {
            tvPizzaMenuDesc.setVisibility(View.GONE);
        } else {
            tvPizzaMenuDesc.setVisibility(View.VISIBLE);
            tvPizzaMenuDesc.setText(description);
        }
        String price = getFormattedPriceString(pizzaItem.getPrice());
        tvPizzaMenuPrice.setText(price);
        tvPizzaMenuItemTotal.setText(String.valueOf(pizzaItem.getQuantity()));
        increaseQty.setContentDescription(context.getString(R.string.add_pizza_content_description,
                tvPizzaMenuName.getText()));
        decreaseQty.setContentDescription(context.getString(R.string.reduce_pizza_content_description,
                tvPizzaMenuName.getText()));
        // Increasing is disabled once the selected count for the list reaches maxCount. This is
        // the list total, not this item's quantity.
        if (selectedCount >= maxCount) {
            increaseQty.setEnabled(false);
            increaseQty.setImageResource(R.drawable.ic_add_gray);
        } else {
            increaseQty.setEnabled(true);
            increaseQty.setImageResource(R.drawable.ic_add_light_blue);
        }
        // Decreasing is disabled at quantity 0 or below, so the quantity cannot go negative from
        // this row.
        if (pizzaItem.getQuantity() <= MIN_PIZZA_COUNT) {
            decreaseQty.setEnabled(false);
            decreaseQty.setImageResource(R.drawable.ic_minus_gray);
        } else {
            decreaseQty.setEnabled(true);
            decreaseQty.setImageResource(R.drawable.ic_minus_light_blue);
        }
        // The click handlers are shared across binds and must point at the item just bound, or
        // taps would change the previous item.
        minusPizzaItem.updateItem(pizzaItem);
        addPizzaItem.updateItem(pizzaItem);
        String quantityItem = getItemContentDescription(context, pizzaItem.getQuantity(), itemName);
        // Joins name, description, quantity and price, each followed by ". ". An empty description
        // still adds its own ". ".
        String viewHolderItemContentDescription = getViewHolderItemContentDescription(itemName, description, quantityItem, price);
        itemView.setContentDescription(viewHolderItemContentDescription);

    }

    private String getViewHolderItemContentDescription(String... stringArgs) {
        StringBuilder vhItemContentDescription = new StringBuilder();
        for (String itemDesc : stringArgs) {
            vhItemContentDescription.append(itemDesc);
            vhItemContentDescription.append(". ");
        }
        return vhItemContentDescription.toString();
    }

    private String formatItemDescription(@NotNull String description) {
        String formattedItemDescription = Html.fromHtml(description).toString();
        return formattedItemDescription.trim();
    }

    private String getItemContentDescription(Context context, int count, String name) {
        if (isPizzaMenu) {
            return context.getResources().getQuantityString(R.plurals.food_item_selected, count, count, name);
        } else {
            return context.getResources().getQuantityString(R.plurals.drink_item_selected, count, count, name);
        }
    }

    @NonNull
    private String getFormattedPriceString(float price) {
        // Uses the default locale, unlike ItemOrderViewHolder. Some locales would print a comma,
        // as in "$12,50".
        return String.format("$%.2f", price);
    }

    @Override
    public void readSelectedQuantity(@NonNull int quantity) {
        String quantityDesc = getItemContentDescription(context, quantity, itemName);
        tvPizzaMenuItemTotal.announceForAccessibility(quantityDesc);
    }

}
