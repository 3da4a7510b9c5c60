package com.belmenia.android.viewholders.pizza;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.listeners.FoodMenuItemClick;
import com.belmenia.android.listeners.FoodOrderItemClick;
import com.belmenia.android.models.pizza.PizzaItem;
import com.squareup.picasso.Picasso;

import org.jetbrains.annotations.NotNull;

/**
 * One editable pizza line in an order, with add, subtract and delete controls and spoken quantity
 * feedback.
 */
public class PizzaItemOrderViewHolder extends ItemOrderViewHolder implements FoodMenuItemClick.FoodItemTalkBack {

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
    private FoodOrderItemClick minusPizzaItem;
    @NonNull
    private FoodOrderItemClick addPizzaItem;
    @NonNull
    private FoodOrderItemClick deleteItem;
    private String itemName;
    private Context context;

    public PizzaItemOrderViewHolder(
            @NonNull View itemView,
            @NonNull FoodOrderItemClick.FoodOrderDelegate delegate) {
        super(itemView);
        context= itemView.getContext();
        this.tvPizzaMenuName = itemView.findViewById(R.id.food_drink_menu_title);
        this.tvPizzaMenuDesc = itemView.findViewById(R.id.food_drink_menu_description);
        this.tvPizzaMenuItemTotal = itemView.findViewById(R.id.food_drink_menu_qty);
        this.decreaseQty = itemView.findViewById(R.id.food_drink_menu_qty_decrease);
        this.increaseQty = itemView.findViewById(R.id.food_drink_menu_qty_increase);
        this.tvPizzaMenuPrice = itemView.findViewById(R.id.food_drink_menu_price);
        this.ivPizzaMenu = itemView.findViewById(R.id.food_drink_menu_image);
        this.ivPizzaDelete = itemView.findViewById(R.id.food_drink_menu_delete);

        // action codes: 2 = subtract, 1 = add, 0 = delete
        minusPizzaItem = new FoodOrderItemClick(delegate, 2, this);
        addPizzaItem = new FoodOrderItemClick(delegate, 1, this);
        deleteItem = new FoodOrderItemClick(delegate, 0, this);

        InstrumentationCallbacks.setOnClickListenerCalled(increaseQty, addPizzaItem);
        InstrumentationCallbacks.setOnClickListenerCalled(decreaseQty, minusPizzaItem);
        InstrumentationCallbacks.setOnClickListenerCalled(ivPizzaDelete, deleteItem);
    }

    /**
     * total is the order-wide count checked against max. min is compared with this item's own
     * quantity.
     */
    public void bind(@NonNull PizzaItem item, int total, int min, int max) {
        // Delete is always shown and focusable, whatever the quantity.
        ivPizzaDelete.setVisibility(View.VISIBLE);
        ivPizzaDelete.setFocusable(true);

        if (!TextUtils.isEmpty(item.getImageUrl())) {
            ivPizzaMenu.setVisibility(View.VISIBLE);
            Picasso.with(itemView.getContext())
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.cant_load_image)
                    .error(R.drawable.cant_load_image)
                    .into(ivPizzaMenu);
        } else {
            // The image is hidden but keeps its space so the row layout does not shift. It is
            // set back to visible above when a recycled row later gets a URL.
            ivPizzaMenu.setVisibility(View.INVISIBLE);
        }

        itemName = item.getName();
        tvPizzaMenuName.setText(itemName);

        String description = formatItemDescription(item.getDescription());
        if (TextUtils.isEmpty(description)) {
            tvPizzaMenuDesc.setVisibility(View.GONE);
        } else {
            tvPizzaMenuDesc.setVisibility(View.VISIBLE);
            tvPizzaMenuDesc.setText(description);
        }
        // The shown price is the line total, for example quantity 3 at 4.50 gives "$13.50".
        String formattedPriceString = getFormattedPriceString(item.getQuantity() * item.getPrice());
        tvPizzaMenuPrice.setText(formattedPriceString);

        tvPizzaMenuItemTotal.setText(String.valueOf(item.getQuantity()));
        increaseQty.setContentDescription(itemView.getContext().getString(R.string.add_pizza_content_description, tvPizzaMenuName.getText()));
        decreaseQty.setContentDescription(itemView.getContext().getString(R.string.reduce_pizza_content_description, tvPizzaMenuName.getText()));
        ivPizzaDelete.setContentDescription(itemView.getContext().getString(R.string.delete_food_item_button_content_description, item.getName()));

        // Adding is disabled once the order-wide total reaches max, even for items whose own
        // quantity is low.
        if (total >= max) {
            increaseQty.setEnabled(false);
            increaseQty.setImageResource(R.drawable.ic_add_gray);
        } else {
            increaseQty.setEnabled(true);
            increaseQty.setImageResource(R.drawable.ic_add_light_blue);
        }

        // Subtracting is disabled at or below the minimum, so quantity never drops under min
        // through this button.
        if (item.getQuantity() <= min) {
            decreaseQty.setEnabled(false);
            decreaseQty.setImageResource(R.drawable.ic_minus_gray);
        } else {
            decreaseQty.setEnabled(true);
            decreaseQty.setImageResource(R.drawable.ic_minus_light_blue);
        }

        // The listeners are created once, so each bind must point them at the current item.
        // Otherwise clicks act on the previously bound item.
        minusPizzaItem.updateItem(item);
        addPizzaItem.updateItem(item);
        deleteItem.updateItem(item);

        String contentDescriptionSelectionQuantity = getItemContentDescription(itemView.getContext(),
                item.getQuantity(), itemName);
        String viewHolderItemContentDescription = getViewHolderItemContentDescription(itemName,
                description, contentDescriptionSelectionQuantity, formattedPriceString);

        // The whole row is read as one phrase: name, description, quantity and price, each
        // followed by ". ".
        itemView.setContentDescription(viewHolderItemContentDescription);
    }

    private String getViewHolderItemContentDescription(String itemName, String description,
                                                       String contentDescriptionSelectionQuantity, String formattedPriceString) {
        StringBuilder viewHolderItemContentDescription = new StringBuilder();
        viewHolderItemContentDescription.append(itemName).append(". ");
        // An empty description still adds ". ", so the spoken text has an empty segment.
        viewHolderItemContentDescription.append(description).append(". ");
        viewHolderItemContentDescription.append(contentDescriptionSelectionQuantity).append(". ");
        viewHolderItemContentDescription.append(formattedPriceString).append(". ");

        return viewHolderItemContentDescription.toString();
    }

    @Override
    public String getItemContentDescription(Context context, int quantity, String itemName) {
        Resources resources = context.getResources();
        // The quantity picks the plural form and also fills the first format argument, with the
        // name as the second.
        return resources.getQuantityString(R.plurals.food_item_selected, quantity, quantity, itemName);
    }

    private String formatItemDescription(@NotNull String itemDescription) {

        // Strips HTML markup and surrounding whitespace. A null description is not allowed here.
        return Html.fromHtml(itemDescription).toString().trim();
    }

    @Override
    public void readSelectedQuantity(@NonNull int quantity) {
        String contentDescription = getItemContentDescription(context, quantity, itemName);
        tvPizzaMenuItemTotal.announceForAccessibility(contentDescription);
    }
}
